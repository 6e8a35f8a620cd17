// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
// It serves no real ads: the banner is a plain local view naming its position id.
package com.xiaomi.ad.adView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.common.pojo.AdEvent;

/** A banner shown in a caller's container. */
public class BannerAd {
    private final Context context;
    private final ViewGroup container;
    private final BannerListener listener;

    public BannerAd(Context context, ViewGroup container, BannerListener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    public void show(String positionId) {
        TextView banner = new TextView(context);
        banner.setText("横幅广告 " + positionId);
        container.addView(banner);
        listener.onAdEvent(new AdEvent(AdEvent.AD_SHOW));
    }

    public interface BannerListener {
        void onAdEvent(AdEvent adEvent);
    }
}
