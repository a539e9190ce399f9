/*
 * Shows one chapter's four pages as a scrolling list with a banner ad. It repeats the flow of the
 * other chapter screens: onCreate warns through a closing dialog when isConnected finds neither
 * Wi-Fi nor cellular, fills the ChapterModels list, attaches ChapterAdapter and then places the
 * banner. onBackPressed requests a single interstitial, and both its error callback and its
 * dismiss callback destroy the banner and finish the activity.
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

public class Chapter8 extends AppCompatActivity {
    /**
     * Kept so the anonymous listeners in onBackPressed can hand the activity to ad.show(), since
     * this inside them is the listener.
     */
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Its order is the display order: "62Bae" is row 0 and "65Bae" is row 3. It is built once per
     * activity instance.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog does not stop onCreate, so the list and the banner are still set up. Its Back
        // button calls finish().
        if (!isConnected(this)) {
            buildDialog(this).show();
        }

        // Comes before ShowBanner, in the same order as the other chapter screens.
        BannerAds.buildNewConfig(this);

        // Add Item to the new arrayList
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ZYUiFVa-BnM/XqsCMsmgzkI/AAAAAAAAVNA/-fyHDYBM4qApuO3IUTX2befUweNIXeQ8ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_62.jpg", "62Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-e_pRqPpfzOw/XqsCM2RgtoI/AAAAAAAAVNE/p2chMvwQM8w9fWGXkXvkTrMC3LSH6haigCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_63.jpg", "63Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-EcQmZTTwZGs/XqsCN0seOLI/AAAAAAAAVNQ/eErxnYgTiOEP5X_U5aP29adl-51xKyu3gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_64.jpg", "64Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-Yx-SAG9XqCE/XqsCOmiCilI/AAAAAAAAVNY/Lba0BA-q_7UsPw6zvW6ewcmJ3GWwPcKRwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_65.jpg", "65Bae"));

        // Set adapter to the recyclerView
        binding.rvMain.setHasFixedSize(true);
        // A single vertical column. setHasFixedSize(true) matches a list that is not changed after
        // onCreate.
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        final ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Get Banner FrameLayout Id
        FrameLayout frameLayout = findViewById(R.id.bannerId);

        //Show Banner Ads
        BannerAds.ShowBanner(this, frameLayout);
    }

    // Method to check Internet Connection
    public boolean isConnected(final Context context) {
        // Each step can return false on its own: no service, no active network, or null
        // capabilities. Only a Wi-Fi or cellular transport returns true.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        final Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        // A network that reports only cellular transport still returns true, because the two
        // transport tests are ORed.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    // Method to build Dialog
    public AlertDialog.Builder buildDialog(final Context context) {
        // Returns the builder unshown; onCreate shows it. Its one button ends the activity.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder;
    }

    // Method to build Back Press
    @Override
    public void onBackPressed() {
        // The flag is never reset, so after the first press every Back press returns here and the
        // screen waits for the ad callbacks to close it.
        if (adRequested) return;
        adRequested = true;

        //Build InterstitialAd Config
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // super.onBackPressed() is not called. The screen closes only through finish() below,
        // after a failed load or a dismissed ad, and only the first back press starts a load.
        PAGInterstitialAd.loadAd(this.getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // On a load error the banner is destroyed and the activity finishes without any ad
                // being shown; the error details go unused.
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // Registered before show(). The empty click and show callbacks leave the screen
                // open until the ad is dismissed.
                ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdDismissed() {
                        // Performs the same banner teardown and finish as the error path, so both
                        // exits leave the same state.
                        BannerAds.DestroyBanner();
                        finish();
                    }
                });
                // Passes the saved activity field rather than this, which here refers to the load
                // listener.
                ad.show(activity);
            }
        });
    }
}
