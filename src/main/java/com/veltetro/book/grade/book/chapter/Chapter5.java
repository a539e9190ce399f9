/*
 * Displays the next chapter's pages as a scrolling list. onCreate sets the chapter_main layout and
 * fills a list of ChapterModels, each pairing an image URL with a label. It passes the list to a
 * ChapterAdapter, wraps that adapter in an FBNativeAdAdapter, and installs the wrapper on rv_main.
 * All setup is done in onCreate; nothing is saved or restored across recreation, so each new
 * instance rebuilds the same fixed list.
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

public class Chapter5 extends AppCompatActivity {

    /**
     * Set once in onCreate after the layout is inflated; nothing else in this class reads it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the content adapter for reference; the RecyclerView sees it only through the ad
     * wrapper created from it.
     */
    private ChapterAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before findViewById, since rv_main only exists once this layout is
        // set.
        setContentView(R.layout.chapter_main);

        // This is the longest list in these chapters: ten page entries, 40Bae to 49Bae, picking up
        // after Chapter4's 39Bae, followed by the howtobuy entry, for 11 items.
        ArrayList<ChapterModels> items = new ArrayList<>();
        items.add(new ChapterModels("https://1.bp.blogspot.com/-niJjXbfa204/XqsB5biig0I/AAAAAAAAVKE/D6d6cyjk5uEQEryIhvXq1U7Ct85qsdylACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_40.jpg", "40Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-MdBecK1Zjr4/XqsB6RGrTKI/AAAAAAAAVKQ/qdu_JVDUSgE2nXTzU2s4Ym5Lceybb998QCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_41.jpg", "41Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-9-tPyZ05LTk/XqsB6DJFSII/AAAAAAAAVKM/kT5zfAHkMyQubcVYqUHUs3JuirzfT2ypQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_42.jpg", "42Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-87advZQXwHw/XqsB7Lf08bI/AAAAAAAAVKc/EBXm-fB7ric4BDx2RJlXgKttO-HRj3oXwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_43.jpg", "43Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-h3AgwJD0-M4/XqsB72hN-5I/AAAAAAAAVKk/YvEicQSnD30_QkEgUAx-j1U4Ty-T8TSzgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_44.jpg", "44Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-sq_KD-9GflM/XqsB8P5_33I/AAAAAAAAVKo/ex25J_0vyjc3_WcRBaubh0OFfnSh8Nl3gCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_45.jpg", "45Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-aD-TLLkfiVk/XqsB9nDEfFI/AAAAAAAAVKw/5MkcsU2z2NUy7RrGVrkSsJOkc5usvzEdACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_46.jpg", "46Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-9BtL3CadLos/XqsB-sIA5pI/AAAAAAAAVK4/8ra8Zkw4AkIay94A4m-TT_vKtq2o3gHjwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_47.jpg", "47Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-aDA2vsReb8s/XqsB_OdB7YI/AAAAAAAAVLA/bVZqeuMOxUMQHlbOKwClHjCk91SRCAN3wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_48.jpg", "48Bae"));
        items.add(new ChapterModels("https://1.bp.blogspot.com/-CHdXQAaKbWI/XqsB_gKHcpI/AAAAAAAAVLI/5b82eMhcvkYD-hjitpnOKkM8gZQeSWwQgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_49.jpg", "49Bae"));
        // The same howtobuy URL and label close the list in every one of these chapter activities.
        items.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.rv_main);
        // With a LinearLayoutManager the pages and any wrapper rows scroll in a single vertical
        // column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The activity is passed as the context and the list is handed over as built; it is not
        // modified after this point.
        itemsAdapter = new ChapterAdapter(this, items);
        // The SDK is initialized here, before the wrapper is built, so that ad setup follows
        // initialization.
        AudienceNetworkAds.initialize(this);
        // Placement ID comes from the fb_native string resource; the interval of 3 matches
        // Chapter4 and Chapter7, the chapters with more page entries.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();
        // Setting the wrapper rather than itemsAdapter means every row request goes through
        // FBNativeAdAdapter first.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
