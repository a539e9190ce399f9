/*
 * Shows the last chapter here as a list of page images. onCreate inflates chapter_main, builds its
 * ChapterModels list, wraps a ChapterAdapter in an FBNativeAdAdapter and hands that wrapper to
 * rv_main. No other lifecycle step is involved.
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

public class Chapter9 extends AppCompatActivity {

    /**
     * Looked up in onCreate after the layout is set; it ends up holding the ad wrapper.
     */
    private RecyclerView mRecyclerView;
    /**
     * Reaches the RecyclerView only through the FBNativeAdAdapter that wraps it.
     */
    private ChapterAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, or there is no rv_main.
        setContentView(R.layout.chapter_main);

        // Four pages, 66Bae to 69Bae, continuing from Chapter8's 65Bae, then howtobuy: 5 items.
        ArrayList<ChapterModels> items = new ArrayList<>();
        items.add(new ChapterModels("https://1.bp.blogspot.com/-K6lMnygIOa4/XqsCO7yYI2I/AAAAAAAAVNg/SHpmtX5TvAQayETPzgMxasCcX6PFWmbhQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_66.jpg", "66Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-zq97QhrWp0o/XqsCPzkr4XI/AAAAAAAAVNo/2mE8__bE0qIBgWyxUf_gVMoHIbgQ8E1rQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_67.jpg", "67Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-dunv3UEkUM4/XqsCQx9E-_I/AAAAAAAAVNw/XLEuKfzfAUkJdOEWytTsQMXYM4RpVtGpgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_68.jpg", "68Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-wUXHojJg3cA/XqsCRN5-i_I/AAAAAAAAVN0/gmQ_fFfI0s45o6ivrsrlRjAK41QDZTE1wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_69.jpg", "69Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // A default LinearLayoutManager gives a single vertical column of rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, items);
        // Initializes the Audience Network SDK ahead of building the ad wrapper.
        AudienceNetworkAds.initialize(this);
        // Uses an interval of 2, as the other four-page chapters (Chapter6 and Chapter8) do.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        // The wrapper, not itemsAdapter, answers the RecyclerView's requests for rows.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
