// Stand-in for the Pangle ad SDK (stubs/): not the real SDK, only what this app calls.
package com.bytedance.sdk.openadsdk.api.init;

/** The settings that PAGSdk.init starts the SDK with: the app id. */
public class PAGConfig {
    final String appId;

    PAGConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
