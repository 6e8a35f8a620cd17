// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
package com.xiaomi.ad;

import android.view.View;

import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

/** Hears how one native ad view is built and shown. */
public interface AdListener {
    void onViewCreated(View adView);

    void onAdLoaded();

    void onAdError(AdError error);

    void onAdEvent(AdEvent adEvent);
}
