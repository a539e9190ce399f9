package com.veltetro.book.grade.book.chapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.book.grade.book.FBads.FBNativeAdAdapter;
import com.veltetro.book.grade.book.R;

import java.util.ArrayList;

/**
 * Chapter screen with no page entries; the list handed to ItemsAdapter stays empty.
 */
public class Chapter0 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        ArrayList<SubjectData> subjectDataList = new ArrayList<>();



        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // Interval 1 here, against 2 or 3 in the other chapters. ItemsAdapter is reached only
        // through this wrapper, which is what the RecyclerView gets.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(1).build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
