// Stand-in for the Pangle ad SDK (stubs/): not the real SDK, only what this app calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
