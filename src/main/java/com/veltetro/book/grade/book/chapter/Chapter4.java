/*
 * Shows one chapter as a vertical, scrolling list of page images. onCreate inflates chapter_main,
 * builds a list of ChapterModels entries (an image URL and a label each), wraps a ChapterAdapter
 * over that list in an FBNativeAdAdapter, and hands the wrapper to the rv_main RecyclerView.
 * Everything happens once inside onCreate, and no other lifecycle method is overridden, so the
 * list and both adapters are rebuilt whenever the activity is recreated.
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

public class Chapter4 extends AppCompatActivity {

    /**
     * Assigned only in onCreate; the adapter it ends up holding is the ad wrapper, not
     * itemsAdapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Kept as a field, but the RecyclerView never receives it directly: it reaches the list only
     * through the FBNativeAdAdapter built from it.
     */
    private ChapterAdapter  itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById below, or there is no rv_main to find.
        setContentView(R.layout.chapter_main);

        // Eight page entries labelled 32Bae to 39Bae, then one howtobuy entry, so 9 items in the
        // order added; Chapter5 continues the numbering at 40.
        ArrayList<ChapterModels> items = new ArrayList<>();
        items.add(new ChapterModels("https://1.bp.blogspot.com/-EdWR1IR24MI/XqsB1uoXU7I/AAAAAAAAVJc/uP4fskVlUIEKdtYWfwsYcAwkE7rHe4YwACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_32.jpg", "32Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-UGWCYhf4Gtk/XqsB1bZu8JI/AAAAAAAAVJY/iaY1_K4lNhk9Yz1CsAd4oS8I38d85_NSACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_33.jpg", "33Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-iwGaU_i-4-M/XqsB2EUuOjI/AAAAAAAAVJg/Sa8gl1tmiKYb0Wm1VW6iceQwxbo-ZlpgwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_34.jpg", "34Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-gvD7uHx30dY/XqsB2RmlwkI/AAAAAAAAVJk/VMvsZVfG5GUNj_uXJwgjesbVT9VT-ORLwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_35.jpg", "35Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-ddqhDk9lyZ0/XqsB20vCJeI/AAAAAAAAVJs/gXxTN4WTh_gHAQD0C5nNZ0zrlnGTNYEcwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_36.jpg", "36Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-LeqBbuC5kSw/XqsB3A9DD2I/AAAAAAAAVJw/nS54dGftU_k_zAnTthtZRtnY9RHgDIvpQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_37.jpg", "37Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-f6Udv1a-ejE/XqsB3UYiRkI/AAAAAAAAVJ0/CiuAL9QOoFEgEn_vDC71OZOcdw5bxyLWwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_38.jpg", "38Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-yRfIfSDJKRU/XqsB4AcVbQI/AAAAAAAAVJ4/3iwp7dguKjQfU-uaPri2MML8psYT5hZ7ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_39.jpg", "39Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // A default LinearLayoutManager stacks the rows vertically, one below another.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, items);
        // Initializes the Audience Network SDK before the ad wrapper is built and attached to the
        // list.
        AudienceNetworkAds.initialize(this);
        // The builder takes the placement ID from the fb_native string resource plus the content
        // adapter; this chapter passes an interval of 3, as Chapter5 and Chapter7 do, while
        // Chapter6, 8 and 9 pass 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();
        // The RecyclerView asks the wrapper, not itemsAdapter, for its rows and row count.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
