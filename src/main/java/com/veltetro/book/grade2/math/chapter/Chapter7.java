/*
 * Shows one chapter's pages as a scrolling list and surrounds the screen with ads. onCreate
 * inflates the layout and opens a closing dialog if isConnected finds no Wi-Fi or cellular
 * network. It then builds a list of ChapterModels, each an image URL plus a short label, and hands
 * it to ChapterAdapter before placing the banner. The screen is left only through onBackPressed:
 * it loads an interstitial, and the ad library's callbacks destroy the banner and then finish the
 * activity, whether the load fails or the ad is dismissed.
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

public class Chapter7 extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous ad listeners below can pass it to show(); inside those
     * listeners, this names the listener, not the activity.
     */
    Activity activity;
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Filled once in onCreate and never changed afterwards. Rows appear in insertion order, so
     * "54Bae" is row 0 and "61Bae" is row 7 of eight.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog only warns. onCreate carries on behind it and still builds the list and the
        // banner; only the dialog's Back button finishes the screen.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }

        // Runs before ShowBanner at the end of onCreate, the same order that every chapter screen
        // here uses.
        BannerAds.buildNewConfig(this);

        // Add Item to the new arrayList
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-da9BfQpS_NU/XqsCFqusU7I/AAAAAAAAVL4/q7MYvbILfLkfCqXm-XvAjDomoPFwIto9wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_54.jpg", "54Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-qfX9jGrmUYc/XqsCGPRENmI/AAAAAAAAVMI/nHL9skVBkloHnuIq3tYvc0dCAWfzMY_cwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_55.jpg", "55Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-7-mM4CQyYU4/XqsCHEo49zI/AAAAAAAAVL8/C4eCnOi3tmwIsxdQT85udrnivE-Ixb83QCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_56.jpg", "56Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-5B7fFDbDR1s/XqsCIvbYI9I/AAAAAAAAVMQ/0ImunvULEU43ouFZrJfVpDSfIMWmDTjxgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_57.jpg", "57Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/--g_8LNK5m6E/XqsCI5jd6TI/AAAAAAAAVMU/LrWjulSt7pEmnyHg0W3NdFqu36dsl8Q9gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_58.jpg", "58Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-PK10SvUMM9c/XqsCJ2O1nQI/AAAAAAAAVMg/deIQpRjoA_ERckiTQxccsmKLAWDlSj3hwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_59.jpg", "59Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-DgpipcTpVOE/XqsCK8nhLGI/AAAAAAAAVMs/y5nrABZ_Hkk57weB8GRm3rINyib9GKujgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_60.jpg", "60Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-vzClAw_sWxc/XqsCL_xXEoI/AAAAAAAAVM0/m3zHFi1yipENRv9v5ASspFtYIjucxRzQQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_61.jpg", "61Bae"));

        // Set adapter to the recyclerView
        binding.rvMain.setHasFixedSize(true);
        // Pages stack in one vertical column. The list is complete before the adapter is attached,
        // which is why setHasFixedSize(true) fits it.
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        final ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Get Banner FrameLayout Id
        FrameLayout frameLayout = findViewById(R.id.bannerId);

        //Show Banner Ads
        BannerAds.ShowBanner(this, frameLayout);
    }

    // Method to check Internet Connection
    public boolean isConnected(final Context context) {
        // Returns true only when the active network has Wi-Fi or cellular transport. A missing
        // service, no active network or null capabilities each give false. For example, with Wi-Fi
        // and mobile data both off there is no active network, so the method returns false before
        // capabilities are read.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        final Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        // The null test comes first so that hasTransport is never called on null. Other
        // transports, such as Ethernet, count as not connected.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    // Method to build Dialog
    public AlertDialog.Builder buildDialog(final Context context) {
        // Only builds the dialog; onCreate calls show(). The positive button closes the whole
        // activity, not just the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please help connect to the internet. \n🙏🙏🙏");
        builder.setPositiveButton("Back", (dialog, which) -> finish());
        return builder;
    }

    // Method to build Back Press
    @Override
    public void onBackPressed() {
        // On the first press the flag is false, so it is set and a load starts. On any later
        // press, including one made while that load is pending, the method returns here, so only
        // one load listener is ever registered.
        if (adRequested) return;
        adRequested = true;

        //Build InterstitialAd Config
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // super.onBackPressed() is not called. The screen closes only through finish() below,
        // after a failed load or a dismissed ad, and only the first back press starts a load.
        PAGInterstitialAd.loadAd(this.getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // errorCode and errorMessage are ignored. A failed load just exits, with the
                // banner destroyed before finish(), as on the dismissed-ad path.
                BannerAds.DestroyBanner();
                finish();
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // Set before show() so the listener is in place when the ad closes. onAdClicked
                // and onAdShowed are empty, so only dismissal ends the screen.
                ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdDismissed() {
                        BannerAds.DestroyBanner();
                        finish();
                    }
                });
                // Uses the stored activity field because this here would be the load listener.
                ad.show(activity);
            }
        });
    }
}
