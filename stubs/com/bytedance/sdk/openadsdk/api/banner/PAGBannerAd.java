// Stand-in for the Pangle ad SDK (stubs/): not the real SDK, only what this app calls. The banner
// is a plain placeholder: a solid-colour view of the requested size in dp.
package com.bytedance.sdk.openadsdk.api.banner;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final View bannerView;

    PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.answerLoad(listener::onError, context -> {
            float density = context.getResources().getDisplayMetrics().density;
            View view = new View(context);
            view.setBackgroundColor(Color.rgb(0x4C, 0xAF, 0x50));
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    Math.round(request.size.width * density), Math.round(request.size.height * density)));
            listener.onAdLoaded(new PAGBannerAd(view));
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    /** Takes the banner off the screen. */
    public void destroy() {
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}
