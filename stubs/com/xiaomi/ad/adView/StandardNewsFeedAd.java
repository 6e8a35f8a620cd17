// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
// It serves no real ads: each ad is a plain local view naming its position id.
package com.xiaomi.ad.adView;

import android.content.Context;
import android.widget.TextView;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.NativeAdInfoIndex;
import com.xiaomi.ad.NativeAdListener;
import com.xiaomi.ad.common.pojo.AdEvent;

import java.util.ArrayList;
import java.util.List;

/** Native feed ads: a request, then a view built for one of its answers. */
public class StandardNewsFeedAd {
    private final Context context;

    public StandardNewsFeedAd(Context context) {
        this.context = context;
    }

    public void requestAd(String positionId, int count, NativeAdListener listener) {
        List<NativeAdInfoIndex> answers = new ArrayList<NativeAdInfoIndex>();
        for (int i = 0; i < count; i++) {
            answers.add(new NativeAdInfoIndex(positionId));
        }
        listener.onNativeInfoSuccess(answers);
    }

    public void buildViewAsync(NativeAdInfoIndex response, int width, AdListener listener) {
        TextView adView = new TextView(context);
        adView.setText("广告 " + response.positionId);
        listener.onViewCreated(adView);
        listener.onAdLoaded();
        listener.onAdEvent(new AdEvent(AdEvent.AD_SHOW));
    }
}
