// Stand-in for the Pangle ad SDK (stubs/): not the real SDK, only what this app calls.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGBannerAd pagBannerAd);
}
