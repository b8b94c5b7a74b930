/*
 * Stores each object passed to a(i) in AdManager.nativeAdHolder for showNativeAd.
 */
package app.ads.manager;

import b.c.b.b.a.t.i;

public final class NativeAdHolderListener implements i.a_2 {
  @Override
  public void a(i nativeAdHolder) {
    AdManager.nativeAdHolder = nativeAdHolder;
  }
}
