/*
 * Displays a chapter of four page images in a RecyclerView, with a banner ad and an interstitial
 * ad on exit. onCreate shows a no-connection dialog when the active network has neither Wi-Fi nor
 * cellular transport. It then fills arrayList, binds it through ChapterAdapter to rvMain and loads
 * the banner into bannerId. After the first Back press, adRequested blocks further loads, and the
 * screen closes only from the ad's error or dismiss callback.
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

public class Chapter6 extends AppCompatActivity {
    /**
     * Entries added in onCreate and passed to the adapter; the add order is the row order.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();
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
        // Even when this dialog appears, setup continues below; its Back button is the way out
        // while offline.
        if (!isConnected(Chapter6.this)) buildDialog(Chapter6.this).show();
        // Prepares the banner setup for this activity ahead of ShowBanner at the end of onCreate.
        BannerAds.buildNewConfig(Chapter6.this);

        // Four pages, labelled 50Bae to 53Bae, each an image URL paired with its label.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-7X4BKjcFlL0/XqsCB9XMqZI/AAAAAAAAVLY/Ez8K_uGbn5o937IeIesvs6g6QzI4Kqj6ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_50.jpg", "50Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-qQK7PV2x4qg/XqsCCi3OHOI/AAAAAAAAVLg/M0JPT4u0sy81AtrgA0bam05ij9fzG9oyQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_51.jpg", "51Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-00a4sogWZEs/XqsCDCdfB_I/AAAAAAAAVLo/5D1gP1Mr1FQpBGMqsCWqNvcclhsTu9YtgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_52.jpg", "52Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-DPpISXKDORc/XqsCE9iKchI/AAAAAAAAVLs/8SSfIu455JsyVEjc0zCJYDkqvntD0deWgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_53.jpg", "53Bae"));

        // Item changes are declared not to resize the list view, so it can skip relayout; the list
        // is not changed after this.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(Chapter6.this));
        ChapterAdapter adapter = new ChapterAdapter(Chapter6.this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // The lookup only succeeds after setContentView, since the container belongs to the bound
        // layout.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(Chapter6.this, bannerContainer);
    }

    /**
     * Gives false whenever the service, the active network or its capabilities is null. Otherwise
     * it gives true only if the network carries Wi-Fi or cellular transport.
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
     * The caller shows the returned builder; its only button calls finish() on this activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder;
    }

    /**
     * super.onBackPressed() is not called, so a press never closes the screen on its own. The
     * first press sets adRequested and starts one load, and later presses return at once. The
     * activity finishes from onError or onAdDismissed, after the banner is destroyed.
     */
    @Override
    public void onBackPressed() {
        if (adRequested) return;
        adRequested = true;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The id comes from the interstitial_ads string resource; the listener receives the result
        // later.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // No ad means the banner is released and the screen closes straight away.
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd interstitialAd) {
                interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdDismissed() {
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
                // The ad is shown over the saved activity, and closing it triggers onAdDismissed
                // above.
                interstitialAd.show(activity);
            }
        });
    }
}
