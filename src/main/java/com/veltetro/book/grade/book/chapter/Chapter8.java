/*
 * Builds a short chapter screen of page images. onCreate inflates chapter_main, fills a
 * ChapterModels list, wraps a ChapterAdapter for it in an FBNativeAdAdapter and attaches the
 * wrapper to rv_main, all in that one call.
 */
package com.veltetro.book.grade.book.chapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.book.grade.book.FBads.FBNativeAdAdapter;
import com.veltetro.book.grade.book.R;
import com.veltetro.book.grade2.math.adapter.ChapterAdapter;
import com.veltetro.book.grade2.math.model.ChapterModels;

import java.util.ArrayList;

public class Chapter8 extends AppCompatActivity {

    /**
     * Set in onCreate once chapter_main is in place; its adapter is the ad wrapper.
     */
    private RecyclerView mRecyclerView;
    /**
     * The list reaches this adapter only through the FBNativeAdAdapter built from it.
     */
    private ChapterAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, or rv_main is not found.
        setContentView(R.layout.chapter_main);

        // Four pages, 62Bae to 65Bae, and the howtobuy entry: 5 items in total.
        ArrayList<ChapterModels> items = new ArrayList<>();
        items.add(new ChapterModels("https://1.bp.blogspot.com/-ZYUiFVa-BnM/XqsCMsmgzkI/AAAAAAAAVNA/-fyHDYBM4qApuO3IUTX2befUweNIXeQ8ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_62.jpg", "62Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-e_pRqPpfzOw/XqsCM2RgtoI/AAAAAAAAVNE/p2chMvwQM8w9fWGXkXvkTrMC3LSH6haigCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_63.jpg", "63Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-EcQmZTTwZGs/XqsCN0seOLI/AAAAAAAAVNQ/eErxnYgTiOEP5X_U5aP29adl-51xKyu3gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_64.jpg", "64Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-Yx-SAG9XqCE/XqsCOmiCilI/AAAAAAAAVNY/Lba0BA-q_7UsPw6zvW6ewcmJ3GWwPcKRwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_65.jpg", "65Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // Vertical LinearLayoutManager, the same as every other chapter screen.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, items);
        // The Audience Network SDK is initialized before the wrapper is built.
        AudienceNetworkAds.initialize(this);
        // Like Chapter6 and Chapter9, which also have four pages, this passes an interval of 2;
        // the eight- and ten-page chapters pass 3.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        // The RecyclerView is bound to the wrapper rather than to itemsAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
