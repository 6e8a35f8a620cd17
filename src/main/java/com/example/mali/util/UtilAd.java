/*
 * Fills a container the caller supplies with ads from the ad SDK, and sends the back-press and
 * in-screen ad hooks to dialogs in UtilDialog. Each ad method first checks the network through the
 * application context. Offline, the container is hidden; online, it is made visible and an ad
 * request starts. The two native-ad methods request one ad, then build its view asynchronously at
 * the container's width and put it in the container. If building fails, they clear the container
 * again. Ad event callbacks are received, but no case acts on them.
 */
package com.example.mali.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.NativeAdInfoIndex;
import com.xiaomi.ad.NativeAdListener;
import com.xiaomi.ad.adView.BannerAd;
import com.xiaomi.ad.adView.StandardNewsFeedAd;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

import java.util.List;

public class UtilAd{
	
	/**
	 * Opens the exit-confirmation dialog, which loads a large native ad into itself.
	 */
	public static void showBackAd(final Activity context){
		UtilDialog.showExitAppDialog(context);
	}
	
	/**
	 * Opens the next-level dialog, which loads a small native ad into itself.
	 */
	public static void showInScreenAd(final Activity context){
		UtilDialog.showGoToNextPage(context);
	}
	
	public static void showXiaoMiBanner(final ViewGroup bannerContainer){
		String STAGE_UNION_BANNER_API_NATIVE_SMALL_H5_POS_ID = "YOUR_BANNER_POS_ID";
        // When offline the container is only hidden and its existing children stay.
        if (!JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext())) {
        	bannerContainer.setVisibility(View.GONE);
        }else{
            bannerContainer.setVisibility(View.VISIBLE);
            // Removes any earlier banner so only the new one is shown.
            bannerContainer.removeAllViews();
            // All three listener cases just break, so shown, dismissed and clicked events change
            // nothing.
            BannerAd mBannerAd = new BannerAd(MyApplication.getContext(), bannerContainer, new BannerAd.BannerListener(){
        		
				@Override
				public void onAdEvent(AdEvent adEvent) {
					switch(adEvent.mType) {
		            case AdEvent.AD_SHOW:
		                break;
		            case AdEvent.AD_DISMISSED:
		                break;
		            case AdEvent.AD_CLICK:
		                break;
		        	}
				}
        	});
        	// Starts loading the banner for this position id; nothing appears until the SDK has it
        	// ready.
        	mBannerAd.show(STAGE_UNION_BANNER_API_NATIVE_SMALL_H5_POS_ID);
        }
	}
	
	public static void showCustomAd(final ViewGroup bannerContainer){
		final String BIG_CUSTOM_ID = "YOUR_BIG_CUSTOM_POS_ID";
        // Unlike the banner method, this clears the container before the network check, so offline
        // it is both emptied and hidden.
        bannerContainer.removeAllViews();
        if (!JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext())) {
        	bannerContainer.setVisibility(View.GONE);
        }else{
            bannerContainer.setVisibility(View.VISIBLE);
            // Declared final so the anonymous listener below can call buildViewAsync on this same
            // instance.
            final StandardNewsFeedAd homeBannerAd = new StandardNewsFeedAd(MyApplication.getContext());
            try {
                // Asks for one ad (count 1). Results come back through the listener, and a failure
                // is ignored, which leaves the container visible but empty.
                homeBannerAd.requestAd(BIG_CUSTOM_ID, 1, new NativeAdListener() {

                    @Override
                    public void onNativeInfoFail(AdError error) {

                    }

                    @Override
                    public void onNativeInfoSuccess(List<NativeAdInfoIndex> adInfoIndices) {
                        // Only the first entry is used, matching the single ad requested.
                        NativeAdInfoIndex response = adInfoIndices.get(0);
                        // The ad view is sized to the container's width as read at this moment.
                        homeBannerAd.buildViewAsync(response, bannerContainer.getWidth(), new AdListener() {
                            @Override
                            public void onViewCreated(View adView) {
                            	// Clearing before adding keeps at most one ad view in the
                            	// container.
                            	bannerContainer.removeAllViews();
                            	bannerContainer.addView(adView);
                            }
                            
							@Override
							public void onAdLoaded() {
								
							}

							@Override
							public void onAdError(AdError error) {
								// On a build error the container is emptied but stays visible.
								bannerContainer.removeAllViews();
							}

							@Override
							public void onAdEvent(AdEvent adEvent) {
								switch(adEvent.mType) {
						    	case AdEvent.AD_SHOW:
						    		break;
						    	case AdEvent.AD_DISMISSED:
						    		break;
						    	case AdEvent.AD_CLICK:
						    		break;
						   		}
							}
                        });
                    }
                });
            } catch (Exception e) {
                // An exception while starting the request is only logged; the container stays
                // visible and empty.
                e.printStackTrace();
            }
        }
	}
	
	/**
	 * Same flow as showCustomAd, but with the small position id.
	 */
	public static void showSmallCustomAd(final ViewGroup bannerContainer){
		final String SMALL_CUSTOM_ID = "YOUR_SMALL_CUSTOM_POS_ID";
        bannerContainer.removeAllViews();
        if (!JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext())) {
        	bannerContainer.setVisibility(View.GONE);
        }else{
            bannerContainer.setVisibility(View.VISIBLE);
            final StandardNewsFeedAd homeBannerAd = new StandardNewsFeedAd(MyApplication.getContext());
            try {
                homeBannerAd.requestAd(SMALL_CUSTOM_ID, 1, new NativeAdListener() {

                    @Override
                    public void onNativeInfoFail(AdError error) {

                    }

                    @Override
                    public void onNativeInfoSuccess(List<NativeAdInfoIndex> adInfoIndices) {
                        NativeAdInfoIndex response = adInfoIndices.get(0);
                        homeBannerAd.buildViewAsync(response, bannerContainer.getWidth(), new AdListener() {
                            @Override
                            public void onViewCreated(View adView) {
                            	bannerContainer.removeAllViews();
                            	bannerContainer.addView(adView);
                            }
                            
							@Override
							public void onAdLoaded() {
								
							}

							@Override
							public void onAdError(AdError error) {
								bannerContainer.removeAllViews();
							}

							@Override
							public void onAdEvent(AdEvent adEvent) {
								switch(adEvent.mType) {
						    	case AdEvent.AD_SHOW:
						    		break;
						    	case AdEvent.AD_DISMISSED:
						    		break;
						    	case AdEvent.AD_CLICK:
						    		break;
						   		}
							}
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	
}
