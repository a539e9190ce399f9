/*
 * Shows one chapter as a scrolling list of eight page images, each built from a fixed image URL
 * and a short label and given to ChapterAdapter in a RecyclerView, with a banner ad at the bottom.
 * At creation it tests for a Wi-Fi or cellular network and, if none is present, offers a dialog
 * whose button closes the screen. The Back key starts a single interstitial ad load, guarded by
 * adRequested; the activity ends only in the load-error callback or after the shown ad is
 * dismissed, and in both cases the banner is destroyed first.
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

public class Chapter12 extends AppCompatActivity {

    /**
     * Inflated in onCreate; every view access in this class depends on it being set before
     * setContentView and the list setup.
     */
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();
    /**
     * Captured in onCreate for the anonymous ad listeners, where `this` would not be the activity
     * that the ad must be shown on.
     */
    Activity activity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // Runs once per creation; the dialog only warns and does not block the list and banner
        // setup that follows.
        if (!isConnected(this)) buildDialog(this).show();
        BannerAds.buildNewConfig(this);
        // Eight pages, added in the order passed to the adapter; each entry pairs an image URL
        // with its label.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-Nujl8As3bJ4/XqsCcvMWzHI/AAAAAAAAVPs/2kcijq0fxrIJZuxI3bOSB--bqAceEnx4ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_82.jpg"  ,"82Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-KmjQ8WKJD_w/XqsCcxwYgII/AAAAAAAAVPw/sydRtDZ92V4VDh3gXapynfnNhCW1hAJDACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_83.jpg"  ,"83Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-KkduaxP20KY/XqsCeEmZr-I/AAAAAAAAVQA/giDIIxlTseIuuRz4PjD8ovKimNHbYLw_wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_84.jpg"  ,"84Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-DWeV1jOwOjc/XqsCe1B329I/AAAAAAAAVQE/cD-wlyyIlDEV1AAJAG8JgtbxDSmIag4iwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_85.jpg"  ,"85Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-eTgaxoGKO80/XqsCe9TMI9I/AAAAAAAAVQI/rr15I1M6-ncsKJw3HsWZAiOgNJpjJThCACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_86.jpg"  ,"86Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-WRwg9AwdwUQ/XqsCgoPxTmI/AAAAAAAAVQU/lC_5ZM5mcqYFvPL-HIKIlbf1hoIVvL0fACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_87.jpg"  ,"87Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-yh9G8jAQgf8/XqsChVCnh9I/AAAAAAAAVQc/TY1UDcEVnKki8mgpeBn2QEcdzRNT9cwqQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_88.jpg"  ,"88Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-JrgisKP5Xpg/XqsChYV3qiI/AAAAAAAAVQg/_ZD5ohbgMxwk2oOjjrchhbR4E-hnGbAGgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_89.jpg"  ,"89Bae"));

        // Valid because the list is complete before the adapter is attached and is never modified
        // afterwards.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // bannerId is looked up in the content view, so this depends on setContentView having run
        // first.
        BannerAds.ShowBanner(this, findViewById(R.id.bannerId));
    }


    /**
     * Reports a usable connection only for an active network with Wi-Fi or cellular transport;
     * every other case, including a null ConnectivityManager or null capabilities, returns false.
     */
    public boolean isConnected(Context context) {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager != null) {
            Network nw = connectivityManager.getActiveNetwork();
            if (nw == null) return false;
            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
            connected = actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        }
        return connected;
    }

    /**
     * Builds but does not show the dialog; onCreate shows it when isConnected returns false.
     */
    public AlertDialog.Builder buildDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        // The button's action is finish, so confirming the dialog closes the chapter screen.
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder ;
    }

    @Override
    public void onBackPressed() {
        // Without this guard each Back press would start another ad load and could later show
        // several ads and call finish more than once.
        if (adRequested) return;
        adRequested = true;
        final PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Load failure still closes the screen, after releasing the banner.
                BannerAds.DestroyBanner();
                finish() ;
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // Set before show so that the dismiss callback, which finishes the activity, is in
                // place when the ad appears.
                pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdDismissed() {
                        BannerAds.DestroyBanner();
                        finish();
                    }

                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdShowed() {}
                });
                // Passes the saved activity because the current `this` is the load listener.
                pagInterstitialAd.show(activity);
            }
        });
    }
}
