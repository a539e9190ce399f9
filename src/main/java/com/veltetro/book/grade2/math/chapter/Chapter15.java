/*
 * Renders a six-page chapter as a vertical image list in a RecyclerView and shows a banner in the
 * bannerId container. When the device has no Wi-Fi or cellular network at creation time, a dialog
 * offers to close the screen. Back presses are routed to onBackPressed, which loads a single
 * interstitial ad. Once that ad is dismissed, or once loading fails, the banner is destroyed and
 * the activity finishes. The adRequested flag, set on the first press, and the activity field are
 * shared between onBackPressed and the ad listeners.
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

public class Chapter15 extends AppCompatActivity {
    ChapterMainBinding binding;
    // Set by the first Back press, so that later presses load no second interstitial.
    boolean adRequested;
    /**
     * Assigned in onCreate so that the nested ad listeners can hand the activity to show().
     */
    Activity activity;
    /**
     * Holds the six entries built in onCreate. Entry order sets row order, since the adapter
     * receives this same list.
     */
    final ArrayList<ChapterModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before setContentView takes its root, and rvMain below relies on
        // it.
        binding = ChapterMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Offline is detected only once, at creation. Losing the network later shows no dialog.
        if (!isConnected(this)) {
            buildDialog(this).show();
        }

        // Banner setup is split into this config step and ShowBanner after the list is bound; the
        // config call runs first.
        BannerAds.buildNewConfig(this);

        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-q1Auj54V6qg/XqsBjN8DP9I/AAAAAAAAVHM/D1U0ffEJXi4jISO4SEr18-ZYLqoV3mw7gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_102.jpg", "102Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-QPjKCXRAnAw/XqsBi5VirTI/AAAAAAAAVHI/_OK7FkTUyhgOWWyv1XEp9u9ahVlcHr_4QCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_103.jpg", "103Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ejJCfdwRiJA/XqsBjKVsaOI/AAAAAAAAVHQ/BHwWtiYngoMS88IdU5pn-jHlStPc9RLnQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_104.jpg", "104Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-YaYAvlUW5qo/XqsBjypnS6I/AAAAAAAAVHU/kRvLO8zWsL0y9paQN_y73Hl47lU2CjrBQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_105.jpg", "105Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-y9JdTJSuRf4/XqsBkk-SFmI/AAAAAAAAVHY/T59202uu6TUGRkBQoMxK4ZbfoizDt8w5ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_106.jpg", "106Bae"));
        arrayList.add(new ChapterModels("https://1.bp.blogspot.com/-CGXnh_NcP9Y/XqsBlPodvlI/AAAAAAAAVHc/vLfPm_EjTIEWyucPL50m8x10CM4U91BPQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_107.jpg", "107Bae"));

        // The list is not modified after the adapter is attached, so a fixed size avoids extra
        // layout passes.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(this, arrayList);
        binding.rvMain.setAdapter(adapter);

        // Works only after setContentView has installed the view tree, which has happened by this
        // point.
        FrameLayout bannerContainer = findViewById(R.id.bannerId);
        BannerAds.ShowBanner(this, bannerContainer);
    }

    /**
     * Yields true for an active network with Wi-Fi or cellular transport and false in every other
     * case. For instance, a phone on mobile data passes the check through the cellular test even
     * when Wi-Fi is off.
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
     * Builds but does not show the dialog. Its only button finishes the activity, so choosing it
     * leaves the chapter without the interstitial from onBackPressed.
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
        // Back never calls super. This screen closes only when the ad is dismissed or its load
        // fails, and only the first press starts a load.
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // getString reads the placement id for the load. The result arrives later in the listener,
        // and nothing closes the screen until one of its callbacks runs.
        PAGInterstitialAd.loadAd(getString(R.string.interstitial_ads), request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // The interaction listener is attached before show(), so the dismissal callback is
                // in place when the ad appears.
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
                // Here this would be the load listener, so the saved activity field is what the ad
                // is shown over.
                pagInterstitialAd.show(activity);
            }

            @Override
            public void onError(int code, String message) {
                // Mirrors the dismissal path, so the screen closes the same way whether or not an
                // ad appeared.
                BannerAds.DestroyBanner();
                finish();
            }
        });
    }
}
