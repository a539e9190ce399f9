/*
 * Shows one chapter as a vertical list built from two fixed entries, each pairing an image URL
 * with a short label, and hands them to ChapterAdapter. onCreate checks connectivity first and,
 * when offline, shows a dialog whose Back button closes the screen, while the list and banner are
 * still set up behind it. The system Back key is turned into a single interstitial ad request. The
 * screen closes only when that request fails or the loaded ad is dismissed, and both exits destroy
 * the banner before finishing.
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

public class Chapter17 extends AppCompatActivity {
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;

    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before findViewById below can find the
        // banner container in this layout.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // AlertDialog.show does not block, so the setup below still runs while the offline dialog
        // is open.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }
        BannerAds.buildNewConfig(this);
        // Each entry takes a URL then a label. The list is filled before the adapter is created,
        // so the adapter has both items from the start.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/--k-KIlnwqeQ/XqsBo8qfVrI/AAAAAAAAVH4/18nnYHYFxxMQuXMWeAAR0b2cZO8PHquPACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_112.jpg", "112Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-uSVJP2m3DF8/XqsBogZpRDI/AAAAAAAAVH0/3AeEkBifIbQzxH4ZuVRhB3YKLp5WdqpQwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_113.jpg", "113Bae"));


        // A fixed size fits here because the list is complete before the adapter is attached, and
        // this class never changes it afterwards.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        /*******************Show Banner Ads******************/
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);

    }

    /**
     * Returns true only when an active network exists and reports a Wi-Fi or cellular transport. A
     * null ConnectivityManager, no active network, or null capabilities all give false. An active
     * network with only an Ethernet transport also gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            }
        }
        return false;
    }

    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialogInterface, i) -> {
            finish();
        });
        return builder;

    }

    /**
     * Back never closes the screen directly. It closes only after the ad fails to load or is
     * dismissed, and only the first press starts a load.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the listener callbacks below are the only way
        // the Back key finishes this screen.
        if (adRequested) return;
        adRequested = true;
        // load interstitial ads
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request,
                new PAGInterstitialAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {
                        // On load failure the banner is torn down and the screen closes at once,
                        // so Back still exits when no ad can be had.
                        BannerAds.DestroyBanner();
                        finish();
                    }

                    @Override
                    public void onAdLoaded(PAGInterstitialAd ad) {
                        // Shown and clicked events do nothing. Only dismissal ends the screen, so
                        // the user leaves the chapter right after closing the ad.
                        ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                            @Override
                            public void onAdShowed() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdDismissed() {
                                BannerAds.DestroyBanner();
                                finish();
                            }
                        });
                        ad.show(Chapter17.this);
                    }
                });
    }
}
