/*
 * Shows one chapter as a scrolling list of four page images, each built from a fixed image URL and
 * a short label and handed to ChapterAdapter in a RecyclerView, with a banner ad below. When the
 * activity is created it checks the network and, if there is none, puts up a dialog whose button
 * closes the screen. Back does not close the activity directly: it loads an interstitial ad once,
 * and the activity finishes only after that ad is dismissed or fails to load.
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

public class Chapter10 extends AppCompatActivity {

    /**
     * Set in onCreate before any view is used; its root becomes the content view and its rvMain is
     * the page list.
     */
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();
    /**
     * Lets the ad callbacks reach this activity, because inside the anonymous listeners `this`
     * names the listener, not the activity.
     */
    Activity activity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // The check runs only once, at creation; showing the dialog does not stop onCreate, so the
        // list and banner are still built behind it.
        if (!isConnected(this)) buildDialog(this).show();
        BannerAds.buildNewConfig(this);
        // The chapter holds four pages, and the order of these adds is the order of the list
        // passed to the adapter.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-xN5X8zYdvYY/XqsCSsOnKkI/AAAAAAAAVOI/zwRXLS0Wz3A4Nz_m2zNplATFQYyv2w6TQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_70.jpg","70Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-jOSvvNT-tj0/XqsCSwkjojI/AAAAAAAAVOM/qSCI-7J6u1wthxybRTNM-csF1YdU81NFQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_71.jpg","71Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-I76W-4ka0Ug/XqsCT11uRtI/AAAAAAAAVOQ/XApYWd--y5w5oH27jNWTfhAQWvN6BV71wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_72.jpg","72Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-N9YkZq_u1SY/XqsCUoTrzCI/AAAAAAAAVOg/RVsIJCw_3DQVBAm6zPydULtJyl78eRfsgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_73.jpg"  ,"73Bae"));

        // The list is filled before the adapter is made and never changes afterwards, so a fixed
        // size holds.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // findViewById searches the content view, so this must run after setContentView above.
        BannerAds.ShowBanner(this, findViewById(R.id.bannerId));
    }


    /**
     * Returns true only when an active network exists and reports Wi-Fi or cellular transport; a
     * missing service, no active network, or missing capabilities all give false.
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

    public AlertDialog.Builder buildDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        // Pressing Back in the dialog closes the whole activity, not just the dialog.
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder ;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the only ways this screen leaves are the two
        // finish calls in the ad callbacks.
        if (adRequested) return;
        adRequested = true;
        final PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still lets the user leave: the banner is released first, then the
                // activity closes.
                BannerAds.DestroyBanner();
                finish() ;
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // The listener is set before show so that the dismissal, which triggers finish, is
                // not missed.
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
                pagInterstitialAd.show(activity);
            }
        });
    }

}
