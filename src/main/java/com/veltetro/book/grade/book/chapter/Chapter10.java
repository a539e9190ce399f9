/*
 * Shows one chapter as a vertical list of page images. onCreate builds five rows, wraps their
 * ChapterAdapter in FBNativeAdAdapter with an interval of 2, and sets the wrapper on the
 * RecyclerView. The work runs once per onCreate, and the list is not changed later.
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

public class Chapter10 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ChapterAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate before any findViewById call. Otherwise rv_main cannot be found and the lookup
        // returns null.
        setContentView(R.layout.chapter_main);

        // Row order is add order. Page labels echo the file number, so "_70.jpg" goes with
        // "70Bae", through 73.
        ArrayList<ChapterModels> subjectDataList = new ArrayList<>();
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-xN5X8zYdvYY/XqsCSsOnKkI/AAAAAAAAVOI/zwRXLS0Wz3A4Nz_m2zNplATFQYyv2w6TQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_70.jpg", "70Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-jOSvvNT-tj0/XqsCSwkjojI/AAAAAAAAVOM/qSCI-7J6u1wthxybRTNM-csF1YdU81NFQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_71.jpg", "71Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-I76W-4ka0Ug/XqsCT11uRtI/AAAAAAAAVOQ/XApYWd--y5w5oH27jNWTfhAQWvN6BV71wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_72.jpg", "72Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-N9YkZq_u1SY/XqsCUoTrzCI/AAAAAAAAVOg/RVsIJCw_3DQVBAm6zPydULtJyl78eRfsgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_73.jpg", "73Bae"));
        // The shared howtobuy row closes the list, after the four pages, as in the other chapter
        // screens.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Safe to look up only because setContentView ran earlier in this method.
        mRecyclerView = findViewById(R.id.rv_main);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // The interval here is 2, the same as Chapter13 and unlike the 3 in Chapter1, Chapter11
        // and Chapter12. AudienceNetworkAds.initialize runs just before this, on every onCreate.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(2).build();
        // The RecyclerView is given the wrapper, so its getAdapter returns FBNativeAdAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
