/*
 * Static helpers for the banner ad. buildNewConfig starts the SDK with the app id from resources.
 * ShowBanner requests a 320×50 banner and puts it into the given frame once it loads.
 * DestroyBanner releases the banner stored last. A load made before buildNewConfig reports an
 * error.
 */
package com.veltetro.book.grade2.math.Ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.veltetro.book.grade2.math.R;

/**
 * Starts the Pangle SDK and shows one banner at a time; the banner shown last is kept until
 * DestroyBanner.
 */
public class BannerAds {
    /**
     * Set only by a successful load and cleared by DestroyBanner. It is shared by every caller, so
     * a later banner replaces the reference to an earlier one.
     */
    static PAGBannerAd bannerAd;

    public static void buildNewConfig(Context context) {
        PAGConfig config = new PAGConfig.Builder()
                .appId(context.getString(R.string.pangle_app_id))
                .build();
        PAGSdk.init(context, config);
    }

    public static void ShowBanner(Activity activity, FrameLayout frameLayout) {
        PAGBannerRequest request = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
        PAGBannerAd.loadAd(activity.getString(R.string.banner_ads), request, new PAGBannerAdLoadListener() {
            // A failed load leaves the frame as it was.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                bannerAd = pagBannerAd;
                // Clears the frame first, so a second load never stacks two banners.
                frameLayout.removeAllViews();
                frameLayout.addView(pagBannerAd.getBannerView());
            }
        });
    }

    public static void DestroyBanner() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
