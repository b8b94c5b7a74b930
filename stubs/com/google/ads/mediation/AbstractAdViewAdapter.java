// Stand-in for the Google Mobile Ads SDK's mediation adapter base class; nothing of it is called.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
