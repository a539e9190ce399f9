/*
 * Builds a chapter screen listing eight page images plus a closing howtobuy image. onCreate fills
 * the list first, then wraps a ChapterAdapter over it in FBNativeAdAdapter with an interval of 3,
 * and finally sets that wrapper on rv_main. The list is never changed after setAdapter, and the
 * whole sequence repeats on each onCreate.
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

/**
 * Same structure as the other chapter screens. Only the rows and the ad interval differ.
 */
public class Chapter11 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ChapterAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before findViewById, or rv_main is not found and the lookup
        // gets null.
        setContentView(R.layout.chapter_main);

        // Rows reach ChapterAdapter in add order, so pages stay in file-name order; "_74.jpg" goes
        // with "74Bae".
        ArrayList<ChapterModels> subjectDataList = new ArrayList<>();
        // Pages start at file number 74 and run without gaps to 81.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-GFtpjwkZZ3k/XqsCU6eAxLI/AAAAAAAAVOk/YvCOREEkNeEUe074bX2KySqR7Po7gdobwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_74.jpg", "74Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-nh7WNlqHk2M/XqsCVhWhQ7I/AAAAAAAAVOo/FfffN6vxbOMY0NAnx6QssYhI2I6hF-WQwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_75.jpg", "75Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-ijEfWOxfe8A/XqsCXligjiI/AAAAAAAAVO8/sOFyMt1eCOkSxNNm7WC15LwBmfCy75kkACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_76.jpg", "76Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-XJrAkbgZOuI/XqsCXmpAehI/AAAAAAAAVO4/MhKs8h9o-ngUss7LbSOAm3zchm-insrTACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_77.jpg", "77Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-FJfx61JHeAs/XqsCX1kRb1I/AAAAAAAAVPA/tOPWscb05wovhtB01LRg7qa2ILMOc3BYACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_78.jpg", "78Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-Tvjiui4T3Kw/XqsCZgIHi3I/AAAAAAAAVPQ/SORgFhAXV6o2k3jSTVx0cKh9KlEUaDlWQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_79.jpg", "79Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-YEn4pPZchLw/XqsCafS7tgI/AAAAAAAAVPY/mJZey0ktmsMUp4lgmOFggwqZKzImWwfugCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_80.jpg", "80Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-FsHmYBUZgjE/XqsCcYDZKuI/AAAAAAAAVPo/rV2Ot3TIJOwbXpCvCP30qdYQA9lJdG9PQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_81.jpg", "81Bae"));
        // The closing howtobuy row has no page number in its label. Its URL is the same in every
        // chapter screen here.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Relies on setContentView having run above. The field is set only here.
        mRecyclerView = findViewById(R.id.rv_main);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter takes the list after all nine rows are added, so no change notification is
        // needed.
        itemsAdapter = new ChapterAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // The fb_native string is read from resources on each onCreate. An interval of 3 is
        // passed, as in Chapter1 and Chapter12.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(3).build();
        // Setting the wrapper, not itemsAdapter, means the RecyclerView talks only to
        // FBNativeAdAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
