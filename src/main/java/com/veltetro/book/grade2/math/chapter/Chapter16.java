/*
 * Displays a four-page chapter as a scrolling vertical list of images and places a banner ad in
 * the bannerId container. Creation binds the layout, shows a no-connection dialog when neither
 * Wi-Fi nor cellular is active, adds the image entries and attaches them through ChapterAdapter.
 * Exit is tied to ad callbacks: onBackPressed loads one interstitial, and the activity finishes
 * only from onAdDismissed or onError, each after BannerAds.DestroyBanner. The adRequested flag and
 * the activity field link onBackPressed to those callbacks.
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

public class Chapter16 extends AppCompatActivity {
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Lets code inside the anonymous ad listeners refer to this activity when showing the
     * interstitial.
     */
    Activity activity;
    /**
     * Four entries are added in onCreate, and their order is the scroll order. The list lives with
     * this instance only.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Inflating through the binding gives typed access to rvMain; its root then becomes the
        // content view.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Setup continues past the dialog, so the list and banner are prepared whether or not the
        // user closes the screen from it.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }

        // Runs ahead of BannerAds.ShowBanner, which is the last step of onCreate.
        BannerAds.buildNewConfig(this);

        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-JX1ta3MpD9I/XqsBlV-L-8I/AAAAAAAAVHg/JkQ0L6jpuCUobb7uAQcGQcljB428EP4BgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_108.jpg", "108Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-0QbmUqyud_s/XqsBmfpfpZI/AAAAAAAAVHo/d1ktMGVPLoIUe3R6811NUbTowxAxCp8lACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_109.jpg", "109Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-C285GZhgTug/XqsBm8JPFDI/AAAAAAAAVHs/I8Hrf1o44Mw3mMVa6TlCBJjlGzH8ISWtwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_110.jpg", "110Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-hsTEkbrLY8E/XqsBotIjJ1I/AAAAAAAAVHw/YIBxnDGgOKEuu1hjnsXNC6pBJ9Pc-NbfgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_111.jpg", "111Bae"));

        // Safe to set because the entry count is final before the adapter is attached and nothing
        // changes it later.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Found by id in the installed view tree, which setContentView has already set up.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);
    }

    /**
     * Each early return covers a missing piece: no ConnectivityManager, no active network, or no
     * capabilities. Only Wi-Fi or cellular transport counts as connected, so a capability set with
     * neither gives false.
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
     * Hands back a builder for the caller to show. The Back button finishes the activity without
     * the interstitial that onBackPressed loads.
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
        // super is not called, so back closes this screen only via finish() after the ad is
        // dismissed or fails to load. Only the first press loads.
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The ad unit comes from the interstitial_ads string. Loading runs asynchronously, and
        // this method returns right after starting it.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // Set before show() so that the dismissal callback, which ends the screen, is
                // registered in time.
                pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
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
                // Shown over the stored activity, because this here is the load listener.
                pagInterstitialAd.show(activity);
            }

            @Override
            public void onError(int code, String message) {
                // A load failure gets the same banner teardown and finish() as a dismissed ad, so
                // the screen does not stay open on error.
                BannerAds.DestroyBanner();
                finish();
            }
        });
    }
}
