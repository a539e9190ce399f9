/*
 * Smallest of these chapter screens: onCreate inflates chapter_main, lists two numbered
 * ChapterModels entries plus the shared closing one, and shows them on rv_main through an
 * FBNativeAdAdapter that wraps ChapterAdapter.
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

public class Chapter17 extends AppCompatActivity {

    private ChapterAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating chapter_main first is what lets the rv_main lookup below find the list view.
        setContentView(R.layout.chapter_main);

        ArrayList<ChapterModels> subjectDataArrayList = new ArrayList<ChapterModels>();

        // Entries 112Bae and 113Bae, in display order.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/--k-KIlnwqeQ/XqsBo8qfVrI/AAAAAAAAVH4/18nnYHYFxxMQuXMWeAAR0b2cZO8PHquPACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_112.jpg","112Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-uSVJP2m3DF8/XqsBogZpRDI/AAAAAAAAVH0/3AeEkBifIbQzxH4ZuVRhB3YKLp5WdqpQwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_113.jpg","113Bae"));
        // With the howtobuy entry the list holds three items.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));




        mRecyclerView = findViewById(R.id.rv_main);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ChapterAdapter(this, subjectDataArrayList);

//        Wrap adapter with FBNativeAdAdapter to support Facebook native ad
        AudienceNetworkAds.initialize(this);

        // The interval here is 1, the lowest among the chapter screens, paired with the shortest
        // list. The wrapper is created after AudienceNetworkAds.initialize and uses the fb_native
        // string.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(1).build();

        mRecyclerView.setAdapter(adapter);

    }
}
