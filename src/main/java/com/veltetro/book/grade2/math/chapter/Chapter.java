/*
 * Screen that lists chapter images through ChapterAdapter under a banner ad and shows an
 * interstitial ad on the way out. onCreate inflates the layout and shows a no-connection dialog
 * when no Wi-Fi or cellular network is active. It then calls BannerAds.buildNewConfig, wires the
 * RecyclerView to the adapter and the list, and shows the banner. onBackPressed requests one
 * interstitial; once the ad is dismissed or fails to load, it destroys the banner and finishes the
 * screen.
 */
package com.veltetro.book.grade2.math.chapter;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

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

public class Chapter extends AppCompatActivity {
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;

    /**
     * Passed to ChapterAdapter by reference; the entries it holds, in order, are the rows shown.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Checked once, at creation; the rest of onCreate still runs behind the dialog.
        if (!isConnected(this)) buildDialog(this).show();

        BannerAds.buildNewConfig(this);

        // Tells RecyclerView that adapter changes leave the list's own size unchanged, so it can
        // skip re-measuring the list.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Runs after setContentView, which findViewById needs in order to find the banner
        // container, and after buildNewConfig above.
        BannerAds.ShowBanner(this, findViewById(R.id.bannerId));

    }

    /**
     * Gives true only when the active network has a Wi-Fi or cellular transport. A missing
     * connectivity service, no active network, no capabilities, or a network with other transports
     * only, such as Ethernet alone, all give false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (cm != null) {
            Network nw = cm.getActiveNetwork();
            if (nw != null) {
                NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
                if (actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    connected = true;
                }
            }
        }
        return connected;
    }

    /**
     * Returns the builder unshown, leaving the caller to show it; its one button, Back, finishes
     * the screen.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");

        builder.setPositiveButton("Back", (dialog, which) -> {
            finish();
        });

        return builder;
    }

    /**
     * super is not called, so Back closes the screen only after the interstitial is dismissed or
     * fails to load. Only the first press starts an ad request.
     */
    @Override
    public void onBackPressed() {
        if (adRequested) return;
        adRequested = true;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(this.getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // The interaction listener is set before show, so the dismiss callback is in place
                // when the ad closes.
                pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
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
                // Chapter.this is needed here because a bare this would be the load listener.
                pagInterstitialAd.show(Chapter.this);
            }
        });
    }
}
