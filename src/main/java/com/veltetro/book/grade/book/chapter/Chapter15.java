/*
 * Shows a chapter the same way as the other chapter screens: onCreate inflates chapter_main, fills
 * a ChapterModels list of image addresses and labels, wraps ChapterAdapter in an FBNativeAdAdapter
 * and sets that wrapper on rv_main. The order matters because the view lookup needs the inflated
 * layout, and the wrapper needs ChapterAdapter, which in turn needs the filled list.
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

public class Chapter15 extends AppCompatActivity {

    /**
     * Assigned only in onCreate, where it is wrapped rather than set on the list directly.
     */
    private ChapterAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, or rv_main is not yet in the view tree and the
        // lookup returns null.
        setContentView(R.layout.chapter_main);

        // Filled in display order before being handed to ChapterAdapter.
        ArrayList<ChapterModels> subjectDataArrayList = new ArrayList<ChapterModels>();

        // Six numbered entries, 102Bae through 107Bae, come before the shared closing entry.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-q1Auj54V6qg/XqsBjN8DP9I/AAAAAAAAVHM/D1U0ffEJXi4jISO4SEr18-ZYLqoV3mw7gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_102.jpg","102Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-QPjKCXRAnAw/XqsBi5VirTI/AAAAAAAAVHI/_OK7FkTUyhgOWWyv1XEp9u9ahVlcHr_4QCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_103.jpg","103Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ejJCfdwRiJA/XqsBjKVsaOI/AAAAAAAAVHQ/BHwWtiYngoMS88IdU5pn-jHlStPc9RLnQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_104.jpg","104Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-YaYAvlUW5qo/XqsBjypnS6I/AAAAAAAAVHU/kRvLO8zWsL0y9paQN_y73Hl47lU2CjrBQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_105.jpg","105Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-y9JdTJSuRf4/XqsBkk-SFmI/AAAAAAAAVHY/T59202uu6TUGRkBQoMxK4ZbfoizDt8w5ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_106.jpg","106Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-CGXnh_NcP9Y/XqsBlPodvlI/AAAAAAAAVHc/vLfPm_EjTIEWyucPL50m8x10CM4U91BPQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_107.jpg","107Bae"));
        // This is the same howtobuy entry that ends each chapter list here, and it brings this one
        // to seven items.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));





        mRecyclerView = findViewById(R.id.rv_main);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ChapterAdapter(this, subjectDataArrayList);

//        Wrap adapter with FBNativeAdAdapter to support Facebook native ad
        AudienceNetworkAds.initialize(this);

        // Created after AudienceNetworkAds.initialize has run, with the fb_native placement
        // string. The interval is 2 here, against 3 in the screens with eight numbered entries, so
        // a change to one screen's value does not carry over to the others.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();

        // Only the wrapper is attached, and itemsAdapter is never passed to setAdapter.
        mRecyclerView.setAdapter(adapter);

    }
}
