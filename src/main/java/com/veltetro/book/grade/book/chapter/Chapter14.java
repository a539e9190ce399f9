/*
 * Shows one chapter as a scrolling list: onCreate inflates chapter_main, builds a list of
 * ChapterModels entries (each an image address and a label), gives it to ChapterAdapter, and
 * attaches that adapter to rv_main only through an FBNativeAdAdapter wrapper. All setup happens
 * once, in onCreate, and nothing is read from the intent or from saved state.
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

public class Chapter14 extends AppCompatActivity {

    private ChapterAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, or rv_main is not yet in the view tree and the
        // lookup returns null.
        setContentView(R.layout.chapter_main);

        // Rebuilt on every onCreate, so a recreated activity shows the same entries without
        // restoring them.
        ArrayList<ChapterModels> subjectDataArrayList = new ArrayList<ChapterModels>();

        // Entries keep their insertion order, and the eight numbered ones, 94Bae to 101Bae, come
        // first.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-S7HsmcebFqY/XqsCnbJXGRI/AAAAAAAAVRU/J4g6AovlWjg1RUsxNWUgZPR-BTjjnfmcACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_94.jpg","94Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-y3C5thKArIU/XqsCoKUSzLI/AAAAAAAAVRc/gDw6MbarWI09jQe5qQ-3SxlegFWW_JC0wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_95.jpg","95Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-KX5loqCXirg/XqsCpDH3ubI/AAAAAAAAVRk/9pMicBxq2ugCEJ8HNKNlZNpS079TpkBmwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_96.jpg","96Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-ErFAK4A6Bpk/XqsCpUCP61I/AAAAAAAAVRs/LteSQoavScs45XVny_JL_FmDu1h50nzbACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_97.jpg","97Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-F0f4xEv6LqM/XqsCqz-ssrI/AAAAAAAAVR0/Gt1A_nRUtt0Z_le_gGeoKpqHaHbDpzAaACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_98.jpg","98Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-6k25W-eSDaM/XqsCrvF7s8I/AAAAAAAAVR8/VBwZSq69n90Pkpds1cbTmqMxLaCtMmSeQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_99.jpg","99Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-XuHWCWEJlxc/XqsBfOLzhwI/AAAAAAAAVG4/gdQgr1pEs8Y1iU-Ogjylf1ZdGmGgQGLcwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_100.jpg","100Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-eWzRjAnvs8A/XqsBhEL7agI/AAAAAAAAVHE/Wvm-N_l-dhYazFBxwP2UAlUUSDmsr3M2wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_101.jpg","101Bae"));
        // The howtobuy entry closes the list in every chapter screen here, which makes nine items
        // in this one.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));





        mRecyclerView = findViewById(R.id.rv_main);

        // A RecyclerView lays out no rows without a layout manager, and this one stacks them
        // vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ChapterAdapter(this, subjectDataArrayList);

//        Wrap adapter with FBNativeAdAdapter to support Facebook native ad
        AudienceNetworkAds.initialize(this);

        // Built after AudienceNetworkAds.initialize above. The first argument is the fb_native
        // string resource, and the interval here is 3, while the other chapter screens use 1, 2 or
        // 3.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(3).build();


        // The list receives the wrapper, so itemsAdapter reaches the screen only inside it.
        mRecyclerView.setAdapter(adapter);

    }
}
