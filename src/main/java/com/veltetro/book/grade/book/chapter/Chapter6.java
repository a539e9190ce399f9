/*
 * Presents a short chapter as a vertical list of page images. onCreate inflates chapter_main,
 * builds a small ChapterModels list, wraps a ChapterAdapter over it in an FBNativeAdAdapter and
 * sets that wrapper on rv_main. The whole setup runs in onCreate alone.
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

public class Chapter6 extends AppCompatActivity {

    /**
     * Filled in onCreate once the layout exists; it ends up holding the ad wrapper as its adapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Only ever reached by the list through the FBNativeAdAdapter built around it.
     */
    private ChapterAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, or rv_main is not found.
        setContentView(R.layout.chapter_main);

        // Four pages, 50Bae to 53Bae, plus the closing howtobuy entry: 5 items.
        ArrayList<ChapterModels> items = new ArrayList<>();
        items.add(new ChapterModels("https://1.bp.blogspot.com/-7X4BKjcFlL0/XqsCB9XMqZI/AAAAAAAAVLY/Ez8K_uGbn5o937IeIesvs6g6QzI4Kqj6ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_50.jpg", "50Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-qQK7PV2x4qg/XqsCCi3OHOI/AAAAAAAAVLg/M0JPT4u0sy81AtrgA0bam05ij9fzG9oyQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_51.jpg", "51Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-00a4sogWZEs/XqsCDCdfB_I/AAAAAAAAVLo/5D1gP1Mr1FQpBGMqsCWqNvcclhsTu9YtgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_52.jpg", "52Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-DPpISXKDORc/XqsCE9iKchI/AAAAAAAAVLs/8SSfIu455JsyVEjc0zCJYDkqvntD0deWgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_53.jpg", "53Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // Default vertical LinearLayoutManager, matching the other chapters.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, items);
        // Initializes the Audience Network SDK before the wrapper is built.
        AudienceNetworkAds.initialize(this);
        // This shorter chapter passes an interval of 2, where the longer Chapter4, 5 and 7 pass 3.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        // The RecyclerView is bound to the wrapper, not to itemsAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
