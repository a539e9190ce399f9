/*
 * Shows one chapter as a vertical list of page images, with a banner in the bannerId container and
 * an interstitial ad shown on the way out. onCreate inflates the layout and warns with a dialog
 * when no Wi-Fi or cellular link is active. It then fills the list with four image entries, hands
 * the list to ChapterAdapter and places the banner. Leaving goes through onBackPressed: it
 * requests one interstitial, and either the ad's dismissal or a failed load removes the banner and
 * finishes the activity. The adRequested flag and the activity field are the state these steps
 * share.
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

public class Chapter13 extends AppCompatActivity {
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Holds this screen so the anonymous ad listeners can pass it to show(), because inside them
     * this refers to the listener.
     */
    Activity activity;
    /**
     * Rows appear in the order entries are added. The list belongs to each activity instance, so a
     * recreated screen starts empty and does not double its entries.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding is inflated before setContentView so its root is the installed view, and
        // rvMain is reached through it afterwards.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog is only shown, not awaited, so onCreate goes on to build the list and banner
        // even when offline.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }

        // The banner config call comes before ShowBanner below; keep that order if either call
        // moves.
        BannerAds.buildNewConfig(this);

        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-6j7g5Cik19I/XqsClUq_WRI/AAAAAAAAVQ4/QAr9-zzYqek1FS4h4ZCs1p7TjxPE7HmWgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_90.jpg", "90Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-r6v0wdyNQ_A/XqsCkuje6jI/AAAAAAAAVQ0/zssgH62vQjAGcwrCXstKrFDjF2AgIP4dQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_91.jpg", "91Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-xKwfCzARBOU/XqsCmSs3UKI/AAAAAAAAVRE/epwx-Dj2lvID2wZoFB6SHOSa5innOZoNQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_92.jpg", "92Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-Ras-Bii_baA/XqsCmiwPI1I/AAAAAAAAVRM/ARVCCMcLF7Eh-KveVg7QLqa1jKR7VCXyACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_93.jpg", "93Bae"));

        // Fixed size lets RecyclerView skip re-measuring itself when items change. Nothing here
        // changes the list after it is set.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Looked up with findViewById after setContentView, because the lookup searches the
        // installed content view.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);
    }

    /**
     * Returns true only when an active network exists and its capabilities list Wi-Fi or cellular
     * transport. A missing service, no active network or null capabilities all give false. For
     * example, an active network whose only transport is Ethernet also gives false, so the offline
     * dialog appears.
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
     * Returns the builder unshown, so the caller decides when to show it. Its Back button finishes
     * the activity. Dismissing the dialog any other way leaves the screen open, because a builder
     * stays cancelable by default.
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
        // super is never called, so the back key closes this screen only through finish() in the
        // ad callbacks below. Only the first back press starts an ad load.
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The placement id is read from a string resource. Both listener paths below end the
        // screen the same way: after a shown ad is dismissed, or in onError when loading fails.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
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
                // Passes activity rather than this, because this here is the load listener. The
                // screen stays open while the ad is on top, until onAdDismissed runs.
                pagInterstitialAd.show(activity);
            }

            @Override
            public void onError(int code, String message) {
                // Does the same teardown as onAdDismissed, so a failed load still closes the
                // screen after the first press.
                BannerAds.DestroyBanner();
                finish();
            }
        });
    }
}
