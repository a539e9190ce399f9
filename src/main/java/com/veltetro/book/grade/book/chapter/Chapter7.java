/*
 * Lists one chapter's page images in a vertical RecyclerView. onCreate sets chapter_main, creates
 * ChapterModels entries from image URLs and labels, and builds a ChapterAdapter over them. It then
 * wraps that adapter in an FBNativeAdAdapter and makes the wrapper the list's adapter. There is no
 * state beyond what onCreate sets up, and no other callback touches the fields.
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

public class Chapter7 extends AppCompatActivity {

    /**
     * Assigned in onCreate from rv_main; its adapter is the ad wrapper.
     */
    private RecyclerView mRecyclerView;
    /**
     * The RecyclerView does not hold this adapter directly; the FBNativeAdAdapter wraps it.
     */
    private ChapterAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before findViewById below; otherwise the rv_main lookup has no layout to
        // search.
        setContentView(R.layout.chapter_main);

        // Eight page entries labelled 54Bae to 61Bae, then howtobuy, giving 9 items in insertion
        // order; Chapter8 resumes at 62Bae.
        ArrayList<ChapterModels> items = new ArrayList<>();
        items.add(new ChapterModels("https://1.bp.blogspot.com/-da9BfQpS_NU/XqsCFqusU7I/AAAAAAAAVL4/q7MYvbILfLkfCqXm-XvAjDomoPFwIto9wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_54.jpg", "54Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-qfX9jGrmUYc/XqsCGPRENmI/AAAAAAAAVMI/nHL9skVBkloHnuIq3tYvc0dCAWfzMY_cwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_55.jpg", "55Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-7-mM4CQyYU4/XqsCHEo49zI/AAAAAAAAVL8/C4eCnOi3tmwIsxdQT85udrnivE-Ixb83QCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_56.jpg", "56Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-5B7fFDbDR1s/XqsCIvbYI9I/AAAAAAAAVMQ/0ImunvULEU43ouFZrJfVpDSfIMWmDTjxgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_57.jpg", "57Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/--g_8LNK5m6E/XqsCI5jd6TI/AAAAAAAAVMU/LrWjulSt7pEmnyHg0W3NdFqu36dsl8Q9gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_58.jpg", "58Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-PK10SvUMM9c/XqsCJ2O1nQI/AAAAAAAAVMg/deIQpRjoA_ERckiTQxccsmKLAWDlSj3hwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_59.jpg", "59Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-DgpipcTpVOE/XqsCK8nhLGI/AAAAAAAAVMs/y5nrABZ_Hkk57weB8GRm3rINyib9GKujgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_60.jpg", "60Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-vzClAw_sWxc/XqsCL_xXEoI/AAAAAAAAVM0/m3zHFi1yipENRv9v5ASspFtYIjucxRzQQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_61.jpg", "61Bae"));
        // Last entry, identical across the chapter activities, so it always appears after the
        // pages.
        items.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // LinearLayoutManager with defaults scrolls the rows vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Gets this activity as context and the list just built; the list is not changed
        // afterwards.
        itemsAdapter = new ChapterAdapter(this, items);
        // Initialization of the Audience Network SDK runs before the ad wrapper is created.
        AudienceNetworkAds.initialize(this);
        // fb_native supplies the placement ID; with eight pages this chapter uses an interval of
        // 3, like Chapter4 and Chapter5, while the four-page chapters use 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();
        // Row requests from the RecyclerView go to the wrapper, which has itemsAdapter inside it.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
