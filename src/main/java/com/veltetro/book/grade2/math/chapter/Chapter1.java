/*
 * Activity that lists thirteen chapter page images through ChapterAdapter beneath a banner ad.
 * Each image is given as a remote URL with a SubjectName key. onCreate checks the connection,
 * prepares BannerAds, and fills the list before handing it to the adapter. It then shows the
 * banner. Leaving goes through onBackPressed, which loads a single interstitial; after the ad is
 * dismissed or fails to load, it destroys the banner and finishes the activity.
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

public class Chapter1 extends AppCompatActivity {
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Handed to ChapterAdapter by reference; the entries added below, in order, become the rows.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Checked only at creation; without a network the dialog appears, but the list, adapter
        // and banner are still set up behind it, and its Back button finishes the screen.
        if (!isConnected(this)) buildDialog(this).show();

        BannerAds.buildNewConfig(this);

        // Each entry pairs a page image URL with the SubjectName that ChapterAdapter uses as its
        // cache file name, so this entry is saved as 4Bae.jpg. List order is row order, and the
        // names must differ or two rows would write to one file.
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-BberFCpl3g4/XqsB4o4kALI/AAAAAAAAVJ8/1JdJzrTCPvA1Aze4OC3mVYq0c6tVvGOYgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_4.jpg", "4Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-GBYyIMERTB8/XqsCKxGynVI/AAAAAAAAVMo/hWf9F42v-5s03AYnh1CQBMx4Bz8rsI4GgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_6.jpg", "6Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-VZ0KXKdPaT0/XqsCR4JuchI/AAAAAAAAVN8/35QFs-HZVcc107R9HKIuAK621r_-WwmhwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_7.jpg", "7Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-Saw-elDYYhs/XqsCZpQ-a9I/AAAAAAAAVPU/Ge8h8cgu1ZwjzNsHSKtLwpyJQfCRgbehACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_8.jpg", "8Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-KVDX-uMx8Tk/XqsCjF97I8I/AAAAAAAAVQo/KklONUDQDhUxcvfA18U2_15rrS0zuyoeACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_9.jpg", "9Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/--ot6ocReSUc/XqsBfGg_FBI/AAAAAAAAVG8/3bUzeAicBhE-JkybRvZlDteeip4syftaQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_10.jpg", "10Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-bmMaiBBET64/XqsBmByDyII/AAAAAAAAVHk/6O9dx3RCIns-WDPdHUlSdFsKOJ8Dko3_wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_11.jpg", "11Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-8QHhCM-h3l4/XqsBp_FqarI/AAAAAAAAVH8/zayqGc2opxweGHvj2zZGPM9C1Fc4usulQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_12.jpg", "12Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/--QGNHJXunbc/XqsBp6N_VEI/AAAAAAAAVIA/FYYt_t8srIcrUYS7hAMyZo-x3vQP99pagCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_13.jpg", "13Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-549eDwOokrY/XqsBq89QjmI/AAAAAAAAVIE/cZ8jZzAahUgxkblaX7Kw00XozQoUnEBrACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_14.jpg", "14Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-N4qGLeIMhPY/XqsBrt9uF8I/AAAAAAAAVIM/MDODQewXUmcVwZKm9TtZUMyJUFeYgUTxACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_15.jpg", "15Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-f1O6i4wZQVo/XqsBrgzYgzI/AAAAAAAAVII/acj23CXf70g76fLOhu_-UmSJcWEISiyUwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_16.jpg", "16Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-nXs2s68-kyQ/XqsBr7mdIZI/AAAAAAAAVIQ/Qas85yiri6wzE3-FT2OcGDTZT5KECMWMQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_17.jpg", "17Bae"));

        // Lets RecyclerView skip re-measuring itself when adapter contents change, since the
        // list's own size does not depend on them.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The list is already filled here, so the adapter reports all thirteen entries on its
        // first layout.
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Must come after setContentView, or findViewById cannot find the banner container; it
        // also follows buildNewConfig above.
        BannerAds.ShowBanner(this, findViewById(R.id.bannerId));

    }

    /**
     * True only when the active network offers Wi-Fi or cellular. No connectivity service, no
     * active network, no capabilities, or some other transport alone, such as Ethernet, all return
     * false.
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
     * Returns the builder without showing it; onCreate shows it. Its one button, Back, finishes
     * this activity.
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
     * super is not called. The screen closes only after the interstitial is dismissed or fails to
     * load, and only the first press starts an ad request.
     */
    @Override
    public void onBackPressed() {
        if (adRequested) return;
        adRequested = true;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The ad ID is read from a string resource. The load is asynchronous, so the screen stays
        // open until one of the callbacks below runs.
        PAGInterstitialAd.loadAd(this.getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // When no ad loads, the banner is still destroyed and the activity still closes,
                // so the press is not swallowed.
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // Set before show so the dismiss callback is registered by the time the ad closes.
                pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissed() {
                        // Runs when the user closes the ad; the banner is destroyed first, then
                        // the activity finishes.
                        BannerAds.DestroyBanner();
                        finish();
                    }
                });
                // Chapter1.this is needed because a bare this inside the load listener would refer
                // to the listener.
                pagInterstitialAd.show(Chapter1.this);
            }
        });
    }


}
