/*
 * Presents a chapter of eight page images in a vertical RecyclerView, with a banner ad below the
 * content and an interstitial on exit. onCreate sets up the view binding and checks connectivity
 * with isConnected, which shows the dialog from buildDialog when no Wi-Fi or cellular network is
 * active. It then adds the image entries in page order, binds them through ChapterAdapter and
 * places the banner. onBackPressed takes over the back key: the first press loads an interstitial,
 * and the screen closes through finish() after the ad is dismissed or its load reports an error.
 * Both exits call BannerAds.DestroyBanner before finishing.
 */
package com.veltetro.book.grade2.math.chapter;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.veltetro.book.grade2.math.Ads.BannerAds;
import com.veltetro.book.grade2.math.R;
import com.veltetro.book.grade2.math.adapter.ChapterAdapter;
import com.veltetro.book.grade2.math.databinding.ChapterMainBinding;
import com.veltetro.book.grade2.math.model.ChapterModels;

import java.util.ArrayList;

public class Chapter14 extends AppCompatActivity {
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Captured in onCreate for the ad callbacks, where this would name the anonymous listener
     * instead of the activity.
     */
    Activity activity;
    /**
     * Filled only in onCreate with eight entries. Each entry pairs an image URL with a label, and
     * the add order is the display order.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Inflating first and then installing the binding's root keeps binding.rvMain and the view
        // on screen the same object.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Showing the dialog does not stop setup. The rest of onCreate still runs offline, and the
        // dialog's Back button is what closes the screen.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }

        // Runs before ShowBanner at the end of onCreate; the banner is placed only after this
        // call.
        BannerAds.buildNewConfig(this);

        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-S7HsmcebFqY/XqsCnbJXGRI/AAAAAAAAVRU/J4g6AovlWjg1RUsxNWUgZPR-BTjjnfmcACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_94.jpg", "94Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-y3C5thKArIU/XqsCoKUSzLI/AAAAAAAAVRc/gDw6MbarWI09jQe5qQ-3SxlegFWW_JC0wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_95.jpg", "95Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-KX5loqCXirg/XqsCpDH3ubI/AAAAAAAAVRk/9pMicBxq2ugCEJ8HNKNlZNpS079TpkBmwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_96.jpg", "96Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ErFAK4A6Bpk/XqsCpUCP61I/AAAAAAAAVRs/LteSQoavScs45XVny_JL_FmDu1h50nzbACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_97.jpg", "97Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-F0f4xEv6LqM/XqsCqz-ssrI/AAAAAAAAVR0/Gt1A_nRUtt0Z_le_gGeoKpqHaHbDpzAaACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_98.jpg", "98Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-6k25W-eSDaM/XqsCrvF7s8I/AAAAAAAAVR8/VBwZSq69n90Pkpds1cbTmqMxLaCtMmSeQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_99.jpg", "99Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-XuHWCWEJlxc/XqsBfOLzhwI/AAAAAAAAVG4/gdQgr1pEs8Y1iU-Ogjylf1ZdGmGgQGLcwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_100.jpg", "100Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-eWzRjAnvs8A/XqsBhEL7agI/AAAAAAAAVHE/Wvm-N_l-dhYazFBxwP2UAlUUSDmsr3M2wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_101.jpg", "101Bae"));

        // Allowed because item changes here never resize the RecyclerView itself; the list is
        // fixed once the adapter is set.
        binding.rvMain.setHasFixedSize(true);
        // With no orientation given, LinearLayoutManager lays the pages out vertically in list
        // order.
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // The container is found through findViewById instead of the binding. This works only
        // after setContentView, which has already run.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);
    }

    /**
     * The checks run in order: service, then active network, then its capabilities. Any null along
     * the way returns false at once. The final test accepts Wi-Fi or cellular, so a network with
     * neither transport counts as offline.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        final Network nw = connectivityManager.getActiveNetwork();
        if (nw == null) return false;
        final NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
        return actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    /**
     * The caller must call show() on the result. Tapping Back calls finish() on this activity, not
     * just on the dialog.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        //build UI AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialogInterface, i) -> finish());
        return builder;
    }

    @Override
    public void onBackPressed() {
        if (adRequested) return;
        adRequested = true;
        // super is never called, so back leaves this screen only through finish() in the callbacks
        // below, after the ad is dismissed or fails to load. Only the first back press requests
        // an ad.
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The request carries no extra settings. Each outcome of the load ends the screen: a
        // loaded ad closes it once dismissed, and an error closes it at once.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdDismissed() {
                        // The banner is destroyed before finish(), so teardown happens while this
                        // activity is still running.
                        BannerAds.DestroyBanner();
                        finish();
                    }

                    // Clicks and the show event need no action; only dismissal moves the screen
                    // on.
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShowed() {
                    }
                });
                // Shows over activity, the field set in onCreate. The screen closes only after the
                // user dismisses this ad.
                pagInterstitialAd.show(activity);
            }

            @Override
            public void onError(int code, String message) {
                // Error code and message are ignored. Any load failure leads straight to banner
                // teardown and finish().
                BannerAds.DestroyBanner();
                finish();
            }
        });
    }
}
