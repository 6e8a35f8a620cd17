// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
package com.xiaomi.ad;

import com.xiaomi.ad.common.pojo.AdError;

import java.util.List;

/** Hears the answer to a native ad request. */
public interface NativeAdListener {
    void onNativeInfoFail(AdError error);

    void onNativeInfoSuccess(List<NativeAdInfoIndex> adInfoIndices);
}
