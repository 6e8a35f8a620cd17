// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
package com.xiaomi.ad;

/** One ad that a request answered with, for the position it was asked for. */
public class NativeAdInfoIndex {
    public final String positionId;

    public NativeAdInfoIndex(String positionId) {
        this.positionId = positionId;
    }
}
