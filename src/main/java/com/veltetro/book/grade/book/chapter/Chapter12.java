/*
 * Displays one chapter as a vertical list of page images. It builds eight page rows and a howtobuy
 * row, wraps their ChapterAdapter in FBNativeAdAdapter with an interval of 3, and attaches the
 * wrapper to rv_main. All of this happens inside one onCreate call, in a fixed order, and the list
 * is never edited afterwards.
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

public class Chapter12 extends AppCompatActivity {
    /**
     * Set from chapter_main in onCreate. It is null before that.
     */
    private RecyclerView mRecyclerView;
    private ChapterAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is inflated first so findViewById can find rv_main.
        setContentView(R.layout.chapter_main);

        // Add order is the order handed to ChapterAdapter; each label carries its file's number,
        // "_82.jpg" with "82Bae".
        ArrayList<ChapterModels> subjectDataList = new ArrayList<>();
        // Pages cover file numbers 82 to 89, in ascending order.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-Nujl8As3bJ4/XqsCcvMWzHI/AAAAAAAAVPs/2kcijq0fxrIJZuxI3bOSB--bqAceEnx4ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_82.jpg", "82Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-KmjQ8WKJD_w/XqsCcxwYgII/AAAAAAAAVPw/sydRtDZ92V4VDh3gXapynfnNhCW1hAJDACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_83.jpg", "83Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-KkduaxP20KY/XqsCeEmZr-I/AAAAAAAAVQA/giDIIxlTseIuuRz4PjD8ovKimNHbYLw_wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_84.jpg", "84Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-DWeV1jOwOjc/XqsCe1B329I/AAAAAAAAVQE/cD-wlyyIlDEV1AAJAG8JgtbxDSmIag4iwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_85.jpg", "85Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-eTgaxoGKO80/XqsCe9TMI9I/AAAAAAAAVQI/rr15I1M6-ncsKJw3HsWZAiOgNJpjJThCACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_86.jpg", "86Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-WRwg9AwdwUQ/XqsCgoPxTmI/AAAAAAAAVQU/lC_5ZM5mcqYFvPL-HIKIlbf1hoIVvL0fACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_87.jpg", "87Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-yh9G8jAQgf8/XqsChVCnh9I/AAAAAAAAVQc/TY1UDcEVnKki8mgpeBn2QEcdzRNT9cwqQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_88.jpg", "88Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-JrgisKP5Xpg/XqsChYV3qiI/AAAAAAAAVQg/_ZD5ohbgMxwk2oOjjrchhbR4E-hnGbAGgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_89.jpg", "89Bae"));
        // The howtobuy row goes last so it follows every page. It is the same row added at the end
        // of each chapter screen.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // The vertical LinearLayoutManager stacks the rows top to bottom in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Built over the full nine-row list.
        itemsAdapter = new ChapterAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // The ad SDK is initialized on the line above, before the wrapper is built. The interval
        // is 3 here, against 2 in Chapter10 and Chapter13.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(3).build();
        // From this call on, the RecyclerView's getAdapter returns the wrapper.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
