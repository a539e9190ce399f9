/*
 * Shows one chapter as a scrolling list of page images and routes leaving the screen through an
 * interstitial ad. onCreate inflates the chapter layout and shows a dialog when no Wi-Fi or
 * cellular network is active. It then fills arrayList with eight pairs of image URL and label,
 * gives that list to ChapterAdapter inside a RecyclerView, and puts a banner into the bannerId
 * container. A Back press does not leave directly: onBackPressed loads one interstitial and calls
 * finish() only when that load fails or the shown ad is dismissed.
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

public class Chapter4 extends AppCompatActivity {
    /**
     * Rows in display order, filled once in onCreate and handed to ChapterAdapter as its data;
     * nothing in this class changes it afterwards.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();
    /**
     * Assigned in onCreate before any view access; rvMain below is the list this binding exposes.
     */
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Host activity for the interstitial shown on back press
        activity = this;
        // The check runs once, at creation. When it fails, the dialog appears but onCreate carries
        // on, so the list and banner are still built behind it and the dialog's Back button closes
        // the screen.
        if (!isConnected(Chapter4.this)) buildDialog(Chapter4.this).show();
        // Runs before ShowBanner at the end of onCreate uses the same activity.
        BannerAds.buildNewConfig(Chapter4.this);

        // Each entry pairs a page image URL with a label; the labels go from 32Bae to 39Bae, and
        // the order of these adds is the order of the rows.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-EdWR1IR24MI/XqsB1uoXU7I/AAAAAAAAVJc/uP4fskVlUIEKdtYWfwsYcAwkE7rHe4YwACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_32.jpg", "32Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-UGWCYhf4Gtk/XqsB1bZu8JI/AAAAAAAAVJY/iaY1_K4lNhk9Yz1CsAd4oS8I38d85_NSACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_33.jpg", "33Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-iwGaU_i-4-M/XqsB2EUuOjI/AAAAAAAAVJg/Sa8gl1tmiKYb0Wm1VW6iceQwxbo-ZlpgwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_34.jpg", "34Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-gvD7uHx30dY/XqsB2RmlwkI/AAAAAAAAVJk/VMvsZVfG5GUNj_uXJwgjesbVT9VT-ORLwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_35.jpg", "35Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ddqhDk9lyZ0/XqsB20vCJeI/AAAAAAAAVJs/gXxTN4WTh_gHAQD0C5nNZ0zrlnGTNYEcwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_36.jpg", "36Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-LeqBbuC5kSw/XqsB3A9DD2I/AAAAAAAAVJw/nS54dGftU_k_zAnTthtZRtnY9RHgDIvpQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_37.jpg", "37Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-f6Udv1a-ejE/XqsB3UYiRkI/AAAAAAAAVJ0/CiuAL9QOoFEgEn_vDC71OZOcdw5bxyLWwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_38.jpg", "38Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-yRfIfSDJKRU/XqsB4AcVbQI/AAAAAAAAVJ4/3iwp7dguKjQfU-uaPri2MML8psYT5hZ7ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_39.jpg", "39Bae"));

        // Declares that adapter content changes do not alter the RecyclerView's own size, so it
        // can skip relayout for them.
        binding.rvMain.setHasFixedSize(true);
        // A LinearLayoutManager built with only a context lays the rows out vertically, one per
        // line.
        binding.rvMain.setLayoutManager(new LinearLayoutManager(Chapter4.this));
        ChapterAdapter adapter = new ChapterAdapter(Chapter4.this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // findViewById can find the container only because setContentView above has already
        // attached the bound layout.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(Chapter4.this, bannerContainer);
    }

    /**
     * Returns true only when the active network reports a Wi-Fi or cellular transport. A missing
     * service, no active network or null capabilities each leave the result false, and so does a
     * network that has only other transports.
     */
    public boolean isConnected(Context context) {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    connected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            }
        }
        return connected;
    }

    /**
     * Returns the builder without showing it, so the caller decides when to show it; the only
     * button finishes this activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder;
    }

    /**
     * super.onBackPressed() is never called, so the press alone does not close the screen. It
     * finishes only once the ad fails to load or is dismissed, and only the first press starts a
     * load.
     */
    @Override
    public void onBackPressed() {
        // Any press after the first stops here, whether the ad is still loading, on screen, or has
        // already failed.
        if (adRequested) return;
        adRequested = true;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The ad unit id is read from the interstitial_ads string resource; the outcome arrives
        // later through this listener, not as a return value.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // With no ad to show, the banner is released and the screen closes at once.
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd interstitialAd) {
                interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdDismissed() {
                        // Once the ad has loaded, dismissing it is the only way this path closes
                        // the screen; the banner is released first.
                        BannerAds.DestroyBanner();
                        finish();
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdShowed() {

                    }
                });
                // Shows the ad over this activity, using the host stored in onCreate; the screen
                // stays open until onAdDismissed runs.
                interstitialAd.show(activity);
            }
        });
    }
}
