// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
package com.xiaomi.ad.common.pojo;

/** What happened to a shown ad. */
public class AdEvent {
    public static final int AD_SHOW = 0;
    public static final int AD_DISMISSED = 1;
    public static final int AD_CLICK = 2;

    public int mType;

    public AdEvent(int type) {
        mType = type;
    }
}
