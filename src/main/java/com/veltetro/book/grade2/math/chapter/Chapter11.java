/*
 * Shows one chapter as a scrolling list of eight page images, each made from a fixed image URL and
 * a short label and passed to ChapterAdapter inside a RecyclerView, with a banner ad shown below.
 * onCreate checks the connection first and opens a dialog that can close the screen if no Wi-Fi or
 * cellular network is found. Leaving works through onBackPressed, which requests one interstitial
 * ad and calls finish only from the ad's load-error or dismiss callback, so the adRequested flag
 * and the activity field tie the Back handling to those callbacks.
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

public class Chapter11 extends AppCompatActivity {

    /**
     * Holds the inflated layout; rvMain and the content root come from it, so it must be set
     * before the list is configured.
     */
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();
    /**
     * Used inside the ad callbacks to show the ad on this activity, since `this` there refers to
     * the anonymous listener object.
     */
    Activity activity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // A warning only: the dialog appears over the screen while the rest of onCreate still runs
        // and the page list is built.
        if (!isConnected(this)) buildDialog(this).show();
        BannerAds.buildNewConfig(this);
        // Eight pages, added in the order they are handed to ChapterAdapter; adding or removing an
        // entry changes the list length the adapter receives.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-GFtpjwkZZ3k/XqsCU6eAxLI/AAAAAAAAVOk/YvCOREEkNeEUe074bX2KySqR7Po7gdobwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_74.jpg"  ,"74Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-nh7WNlqHk2M/XqsCVhWhQ7I/AAAAAAAAVOo/FfffN6vxbOMY0NAnx6QssYhI2I6hF-WQwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_75.jpg","75Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ijEfWOxfe8A/XqsCXligjiI/AAAAAAAAVO8/sOFyMt1eCOkSxNNm7WC15LwBmfCy75kkACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_76.jpg","76Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-XJrAkbgZOuI/XqsCXmpAehI/AAAAAAAAVO4/MhKs8h9o-ngUss7LbSOAm3zchm-insrTACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_77.jpg","77Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-FJfx61JHeAs/XqsCX1kRb1I/AAAAAAAAVPA/tOPWscb05wovhtB01LRg7qa2ILMOc3BYACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_78.jpg","78Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-Tvjiui4T3Kw/XqsCZgIHi3I/AAAAAAAAVPQ/SORgFhAXV6o2k3jSTVx0cKh9KlEUaDlWQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_79.jpg","79Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-YEn4pPZchLw/XqsCafS7tgI/AAAAAAAAVPY/mJZey0ktmsMUp4lgmOFggwqZKzImWwfugCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_80.jpg","80Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-FsHmYBUZgjE/XqsCcYDZKuI/AAAAAAAAVPo/rV2Ot3TIJOwbXpCvCP30qdYQA9lJdG9PQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_81.jpg","81Bae"));

        // Safe to declare here because arrayList is filled completely before the adapter is
        // created and is not changed later.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // The banner container is found by id in the layout set by setContentView, so this call
        // must stay after it.
        BannerAds.ShowBanner(this, findViewById(R.id.bannerId));
    }


    /**
     * Only Wi-Fi and cellular transports count; a network exposing other transports, such as
     * Ethernet, makes this return false, as does a null manager, no active network, or null
     * capabilities.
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
     * Returns the builder rather than a shown dialog; the caller in onCreate calls show.
     */
    public AlertDialog.Builder buildDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        // The positive button ends the activity, so the user cannot go on to the pages without a
        // connection unless the dialog is dismissed another way.
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder ;
    }

    @Override
    public void onBackPressed() {
        // Once set, the flag is never cleared, so every later Back press on this instance does
        // nothing while the ad loads or shows.
        if (adRequested) return;
        adRequested = true;
        final PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // When no ad can be loaded, the banner is destroyed and the activity closes
                // straight away.
                BannerAds.DestroyBanner();
                finish() ;
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // Registered before show so that dismissing the ad leads to finish.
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
                // After this the activity stays open until onAdDismissed runs.
                pagInterstitialAd.show(activity);
            }
        });
    }


}
