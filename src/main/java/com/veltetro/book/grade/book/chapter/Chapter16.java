/*
 * Chapter screen built entirely in onCreate: the shared chapter_main layout is inflated, a short
 * ChapterModels list of image addresses and labels is passed to ChapterAdapter, and an
 * FBNativeAdAdapter wrapping that adapter is set on rv_main.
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

public class Chapter16 extends AppCompatActivity {

    private ChapterAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, or the lookup of rv_main returns null.
        setContentView(R.layout.chapter_main);

        // Built fresh on each onCreate, so recreating the activity repeats the same entries.
        ArrayList<ChapterModels> subjectDataArrayList = new ArrayList<ChapterModels>();

        // Four numbered entries, 108Bae to 111Bae, come before the closing one.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-JX1ta3MpD9I/XqsBlV-L-8I/AAAAAAAAVHg/JkQ0L6jpuCUobb7uAQcGQcljB428EP4BgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_108.jpg","108Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-0QbmUqyud_s/XqsBmfpfpZI/AAAAAAAAVHo/d1ktMGVPLoIUe3R6811NUbTowxAxCp8lACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_109.jpg","109Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-C285GZhgTug/XqsBm8JPFDI/AAAAAAAAVHs/I8Hrf1o44Mw3mMVa6TlCBJjlGzH8ISWtwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_110.jpg","110Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-hsTEkbrLY8E/XqsBotIjJ1I/AAAAAAAAVHw/YIBxnDGgOKEuu1hjnsXNC6pBJ9Pc-NbfgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_111.jpg","111Bae"));
        // The shared howtobuy entry ends the list, making five items.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));




        mRecyclerView = findViewById(R.id.rv_main);

        // Without this layout manager the RecyclerView would lay out no rows, and
        // LinearLayoutManager stacks them vertically by default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ChapterAdapter(this, subjectDataArrayList);

//        Wrap adapter with FBNativeAdAdapter to support Facebook native ad
        AudienceNetworkAds.initialize(this);

        // Wraps itemsAdapter after AudienceNetworkAds.initialize has run, using the fb_native
        // placement string and an interval of 2, the same value the six-entry screens use.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();

        mRecyclerView.setAdapter(adapter);

    }
}
