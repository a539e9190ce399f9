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

/**
 * Chapter screen with no page entries; the list handed to ChapterAdapter stays empty.
 */
public class Chapter0 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ChapterAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        ArrayList<ChapterModels> subjectDataList = new ArrayList<>();



        mRecyclerView = findViewById(R.id.rv_main);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // Interval 1 here, against 2 or 3 in the other chapters. ChapterAdapter is reached only
        // through this wrapper, which is what the RecyclerView gets.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(1).build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
