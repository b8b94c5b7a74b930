// Stand-in for the Facebook Audience Network SDK's banner sizes: only the 50 dp high one is used.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
