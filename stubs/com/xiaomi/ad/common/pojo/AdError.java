// Stand-in for the Xiaomi ad SDK (not served by any registry): only what UtilAd calls.
package com.xiaomi.ad.common.pojo;

/** Why an ad failed; this stand-in never fails. */
public class AdError {
}
