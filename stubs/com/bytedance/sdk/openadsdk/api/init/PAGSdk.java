// Stand-in for the Pangle ad SDK (stubs/): not the real SDK, only what this app calls. It reaches
// no network: each load is answered on the main thread with a plain placeholder ad.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class PAGSdk {
    private static Context context;
    private static PAGConfig config;
    private static boolean failLoads;

    public static void init(Context context, PAGConfig config) {
        PAGSdk.context = context.getApplicationContext();
        PAGSdk.config = config;
    }

    /** Stand-in only, for tests: while set, every load reports onError. */
    public static void setFailLoads(boolean fail) {
        failLoads = fail;
    }

    /**
     * Stand-in only: answers a load on the main thread, with onError when the SDK has not been
     * started or loads are set to fail, else with loaded, given the SDK's context.
     */
    public static void answerLoad(BiConsumer<Integer, String> onError, Consumer<Context> loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.appId == null) {
                onError.accept(4000, "SDK not initialised");
            } else if (failLoads) {
                onError.accept(20001, "no ad to show");
            } else {
                loaded.accept(context);
            }
        });
    }
}
