/*
 * Presents another chapter as a vertical list of ten page images, with a banner ad and an
 * interstitial that gates leaving the screen. When onCreate starts, it checks that an active Wi-Fi
 * or cellular network exists and shows a dialog if not. After that it builds arrayList and binds
 * it through ChapterAdapter to rvMain, then shows the banner in bannerId. Pressing Back loads an
 * interstitial once, guarded by adRequested. The activity finishes when the load reports an error
 * or when the user dismisses the shown ad, and BannerAds.DestroyBanner() runs first on both paths.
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

public class Chapter5 extends AppCompatActivity {
    /**
     * The list the adapter shows, in row order; it is added to only in onCreate and is not cleared
     * in this class.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();
    /**
     * Holds the inflated chapter layout; it must be set before rvMain is touched further down in
     * onCreate.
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
        // The dialog does not stop creation: the rest of onCreate still runs, and the dialog's
        // Back button is what closes the screen.
        if (!isConnected(Chapter5.this)) buildDialog(Chapter5.this).show();
        // Called before any banner is shown, so ShowBanner at the end of onCreate runs after it
        // for this activity.
        BannerAds.buildNewConfig(Chapter5.this);

        // Ten entries, labelled 40Bae through 49Bae, each a page image URL plus its label; their
        // add order sets their row order.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-niJjXbfa204/XqsB5biig0I/AAAAAAAAVKE/D6d6cyjk5uEQEryIhvXq1U7Ct85qsdylACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_40.jpg", "40Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-MdBecK1Zjr4/XqsB6RGrTKI/AAAAAAAAVKQ/qdu_JVDUSgE2nXTzU2s4Ym5Lceybb998QCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_41.jpg", "41Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-9-tPyZ05LTk/XqsB6DJFSII/AAAAAAAAVKM/kT5zfAHkMyQubcVYqUHUs3JuirzfT2ypQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_42.jpg", "42Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-87advZQXwHw/XqsB7Lf08bI/AAAAAAAAVKc/EBXm-fB7ric4BDx2RJlXgKttO-HRj3oXwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_43.jpg", "43Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-h3AgwJD0-M4/XqsB72hN-5I/AAAAAAAAVKk/YvEicQSnD30_QkEgUAx-j1U4Ty-T8TSzgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_44.jpg", "44Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-sq_KD-9GflM/XqsB8P5_33I/AAAAAAAAVKo/ex25J_0vyjc3_WcRBaubh0OFfnSh8Nl3gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_45.jpg", "45Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-aD-TLLkfiVk/XqsB9nDEfFI/AAAAAAAAVKw/5MkcsU2z2NUy7RrGVrkSsJOkc5usvzEdACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_46.jpg", "46Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-9BtL3CadLos/XqsB-sIA5pI/AAAAAAAAVK4/8ra8Zkw4AkIay94A4m-TT_vKtq2o3gHjwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_47.jpg", "47Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-aDA2vsReb8s/XqsB_OdB7YI/AAAAAAAAVLA/bVZqeuMOxUMQHlbOKwClHjCk91SRCAN3wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_48.jpg", "48Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-CHdXQAaKbWI/XqsB_gKHcpI/AAAAAAAAVLI/5b82eMhcvkYD-hjitpnOKkM8gZQeSWwQgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_49.jpg", "49Bae"));

        // Tells RecyclerView that item changes do not resize the view, which fits a list that
        // stays fixed after this setup.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(Chapter5.this));
        // The adapter gets the filled list; because the adds above come first, all ten rows exist
        // from the first layout.
        ChapterAdapter adapter = new ChapterAdapter(Chapter5.this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // bannerId must exist in the layout set by setContentView, or this lookup returns null
        // before ShowBanner.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(Chapter5.this, bannerContainer);
    }

    /**
     * Walks from the connectivity service to the active network to its capabilities; a null at any
     * step means not connected. The result is true only when Wi-Fi or cellular transport is
     * present, so a network with only other transport types counts as offline.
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
     * Builds a dialog with a fixed title and message, leaving show() to the caller; pressing Back
     * in it finishes this activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder;
    }

    /**
     * The base back handling is skipped, so pressing back never closes the screen by itself; the
     * two finish() calls below are the only exits from this path. While an ad is loading, another
     * press requests no other ad.
     */
    @Override
    public void onBackPressed() {
        // Guards the single request: after the first press, further presses return without doing
        // anything.
        if (adRequested) return;
        adRequested = true;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // Loading is asynchronous; onError or onAdLoaded is called later, and the screen stays
        // open until one of the finish() calls below runs.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load frees the banner and closes the screen, so Back still works when
                // no ad is available.
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd interstitialAd) {
                // The interaction listener is set before show(), so dismissing the ad reaches
                // onAdDismissed.
                interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdDismissed() {
                        // Frees the banner before finishing, the same order as the error path.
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
                // Shown on the activity saved in onCreate.
                interstitialAd.show(activity);
            }
        });
    }
}
