/*
 * Keeps the AbstractAdViewAdapter passed at construction in a public final field; adds no other
 * behaviour.
 */
package app.ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterListener implements b.c.b.b.a.a0.b_2 {
    public final AbstractAdViewAdapter adapter;

    public AdViewAdapterListener(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }


}
