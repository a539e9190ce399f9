/*
 * Shows a chapter of four page images and a closing howtobuy image in a vertical list. onCreate
 * inflates chapter_main, builds the rows, wraps a ChapterAdapter in FBNativeAdAdapter with an
 * interval of 2, and sets the wrapper on rv_main. No later step changes the list or the adapter.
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

public class Chapter13 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ChapterAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first lets findViewById locate rv_main further down.
        setContentView(R.layout.chapter_main);

        // Rows appear in add order. Page files 90 to 93 are labelled "90Bae" to "93Bae".
        ArrayList<ChapterModels> subjectDataList = new ArrayList<>();
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-6j7g5Cik19I/XqsClUq_WRI/AAAAAAAAVQ4/QAr9-zzYqek1FS4h4ZCs1p7TjxPE7HmWgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_90.jpg", "90Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-r6v0wdyNQ_A/XqsCkuje6jI/AAAAAAAAVQ0/zssgH62vQjAGcwrCXstKrFDjF2AgIP4dQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_91.jpg", "91Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-xKwfCzARBOU/XqsCmSs3UKI/AAAAAAAAVRE/epwx-Dj2lvID2wZoFB6SHOSa5innOZoNQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_92.jpg", "92Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-Ras-Bii_baA/XqsCmiwPI1I/AAAAAAAAVRM/ARVCCMcLF7Eh-KveVg7QLqa1jKR7VCXyACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_93.jpg", "93Bae"));
        // The final howtobuy row, shared unchanged by every chapter screen here, stays below the
        // pages.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // The default vertical orientation gives one full-width row per entry.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ChapterAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // An interval of 2 is used, as in Chapter10. The fb_native string resource is passed
        // alongside the wrapped adapter.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(2).build();
        // The RecyclerView gets the wrapper, so ChapterAdapter is reached only through
        // FBNativeAdAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
