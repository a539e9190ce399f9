/*
 * Shows one chapter as a vertical list of six fixed entries, each a URL and label pair handed to
 * ChapterAdapter. Startup runs in this order: content view, connectivity check with an optional
 * offline dialog, banner configuration, list setup, then showing the banner. The Back key does not
 * close the screen itself but starts one interstitial load. The load callbacks end the screen on
 * failure or after the ad is dismissed, and each of those paths destroys the banner first.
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

public class Chapter2 extends AppCompatActivity {
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;

    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the inflated root as content is what lets findViewById at the end of onCreate
        // reach the banner container.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog is only shown, not awaited, so the list and banner are still built underneath
        // it when offline.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }
        BannerAds.buildNewConfig(this);
        // Six entries are added in display order before the adapter exists. The adapter receives
        // this same list object.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-TaQNbKYgdeY/XqsBtXbh8OI/AAAAAAAAVIY/zcrtBF9dcNwpekR4Jb0PP6kzuaOfY0W8wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_18.jpg", "18Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-MbyTVod4ITk/XqsBtJ7tx3I/AAAAAAAAVIU/9XLpXvOD9TMRtHhm1_3NiKwvFDNB09D1ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_19.jpg", "19Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-vret4bB8q4w/XqsBusvZyDI/AAAAAAAAVIk/3838Yd5l20AY7zxswm33MkBchvFMzf7dgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_20.jpg", "20Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-8OYMDbejuw0/XqsBuqbDfpI/AAAAAAAAVIg/Y14pv0vdeHAXykx8jRdOlfwXsRMB8hd1wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_21.jpg", "21Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-DuplRxUnimQ/XqsBvLa1N3I/AAAAAAAAVIo/PUle_pRodwUE2L4xaeAPOk1I_RUFN95bgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_22.jpg", "22Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-kGo7h24UqD0/XqsBwAog8ZI/AAAAAAAAVIs/uiCiLdvLGREk4s0IIxeP7jQF_N3LwtVMACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_23.jpg", "23Bae"));


        // The list is never changed after this point in this class, which keeps the fixed-size
        // hint valid.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        /*******************Show Banner Ads******************/
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);

    }

    /**
     * Wi-Fi or cellular on the active network counts as connected. Anything else, such as no
     * ConnectivityManager, no active network, missing capabilities or an Ethernet-only link,
     * returns false.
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

    /**
     * Returns the builder unshown so the caller decides when to call show. The button's finish()
     * always closes this activity, whatever context is passed in.
     */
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
     * The activity stays open until the ad request resolves. It finishes only on load failure or
     * ad dismissal, and only the first press starts a request.
     */
    @Override
    public void onBackPressed() {
        // Later presses return here and do nothing, so a slow load cannot be stacked with a second
        // one.
        if (adRequested) return;
        adRequested = true;
        // load interstitial ads
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request,
                new PAGInterstitialAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load still closes the screen, after the banner is destroyed, so
                        // Back never leaves the user stuck when no ad arrives.
                        BannerAds.DestroyBanner();
                        finish();
                    }

                    @Override
                    public void onAdLoaded(PAGInterstitialAd ad) {
                        // Only onAdDismissed ends the activity. Showing or clicking the ad leaves
                        // the screen open under it.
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
                        // The qualified this is needed because a plain this here would be the
                        // anonymous load listener, not the activity that hosts the ad.
                        ad.show(Chapter2.this);
                    }
                });
    }
}
