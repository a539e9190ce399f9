/*
 * Shows one chapter as a vertical list of eight fixed entries, each a URL paired with a label,
 * displayed through ChapterAdapter. On creation it lays out the binding, warns with a closing
 * dialog when there is no Wi-Fi or cellular network, configures and shows a banner, and fills the
 * list. Back is redirected into a single interstitial request guarded by adRequested. The activity
 * then finishes from the SDK callbacks, either after a load error or after the shown ad is
 * dismissed, and both routes destroy the banner before finishing.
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

public class Chapter3 extends AppCompatActivity {
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;

    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding and setting its root as content must come before
        // findViewById for the banner container, which lives in this layout.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Being offline does not stop onCreate. The dialog sits over a list whose remote entries
        // may still be requested by the adapter.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }
        // The banner is configured here, well before ShowBanner at the end of onCreate, using this
        // activity as the context.
        BannerAds.buildNewConfig(this);
        // Eight entries are added in the order they should appear, and all are in place before the
        // adapter is built from this list.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-FdWPnANURPY/XqsBweViggI/AAAAAAAAVIw/lVvISlMyREQwYxxhq497h8F9vmIILyMLQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_24.jpg", "24Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-PIBb40dNpHY/XqsBw06pc6I/AAAAAAAAVI0/kP39KbD6S14de6gZuhm2F7uMLI8t0yCngCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_25.jpg", "25Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-_-Yt7F1ECCc/XqsBxxjaUMI/AAAAAAAAVI4/WGyvNQocpI8-D-k5oePkvaRLZ1MjKacxwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_26.jpg", "26Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-EttgeR2YLx8/XqsByBqxG9I/AAAAAAAAVI8/_lGKtMbxWeIiac8VtJscpHdY2rDdhezPwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_27.jpg", "27Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-oK8unGim-IQ/XqsByOBDk1I/AAAAAAAAVJA/Fcj63Az1er0xFqHjMrAMgtIea2_IluGlwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_28.jpg", "28Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-dmD0RVP8qlM/XqsBzh2y-FI/AAAAAAAAVJM/ZiAywkrbtvM9oSQe-rOTrHNzfg1-hxRzgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_29.jpg", "29Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-9Zvm1EgsVbo/XqsB0FZZHmI/AAAAAAAAVJQ/9yKOXfMywS0waHMjjlg-pGbuI784tjnowCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_30.jpg", "30Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-_Iwr1u6yNjQ/XqsB0vqaJ6I/AAAAAAAAVJU/tEdMquXlVo4XlfMFeWNhChN_N2Ev7KKJACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_31.jpg", "31Bae"));


        // The hint is valid because nothing in this class adds to or removes from the list once
        // the adapter is attached.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        /*******************Show Banner Ads******************/
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);

    }

    /**
     * Result is true only for an active network with Wi-Fi or cellular transport. For example,
     * Wi-Fi active gives true, an Ethernet-only network gives false, and a null
     * ConnectivityManager or null capabilities gives false.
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
     * Only the builder is returned, and onCreate calls show on it. The single positive button
     * finishes this activity, not the context argument.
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
     * Back does not close the screen right away. It finishes only after the ad fails to load or is
     * dismissed, and only the first press starts a request.
     */
    @Override
    public void onBackPressed() {
        // The flag is set before the load starts and is never cleared, so every Back press after
        // the first is ignored for the life of this activity.
        if (adRequested) return;
        adRequested = true;
        // load interstitial ads
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request,
                new PAGInterstitialAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Destroying the banner before finish mirrors the dismissal path, so the
                        // banner is released on both ways out.
                        BannerAds.DestroyBanner();
                        finish();
                    }

                    @Override
                    public void onAdLoaded(PAGInterstitialAd ad) {
                        // The listener is attached before show so that dismissal is already
                        // observed when the ad appears. The shown and clicked callbacks are left
                        // empty.
                        ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                            @Override
                            public void onAdShowed() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdDismissed() {
                                // Closing the ad is the normal exit: the banner is destroyed and
                                // the chapter screen finishes, so the user lands on the previous
                                // screen.
                                BannerAds.DestroyBanner();
                                finish();
                            }
                        });
                        // Chapter3.this names the activity, because inside the anonymous listener
                        // a plain this refers to the listener object.
                        ad.show(Chapter3.this);
                    }
                });
    }
}
