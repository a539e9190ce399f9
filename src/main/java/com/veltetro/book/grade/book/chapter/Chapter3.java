/*
 * Chapter screen that, in onCreate, inflates chapter_main, builds a list of ChapterModels entries
 * (each an image address with a label), wraps ChapterAdapter over that list in an
 * FBNativeAdAdapter and sets the wrapper on rv_main. Unlike the other chapter screens here, the
 * wrapper takes its placement string from fb_native_banner rather than fb_native.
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

public class Chapter3 extends AppCompatActivity {

    /**
     * Assigned in onCreate and used only to build the wrapper.
     */
    private ChapterAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, or rv_main is not yet in the view tree and the
        // lookup returns null.
        setContentView(R.layout.chapter_main);

        // Rebuilt on every onCreate, and savedInstanceState is passed only to the superclass, so
        // nothing restores this list.
        ArrayList<ChapterModels> subjectDataArrayList = new ArrayList<ChapterModels>();

        // Eight numbered entries, 24Bae through 31Bae, shown in insertion order.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-FdWPnANURPY/XqsBweViggI/AAAAAAAAVIw/lVvISlMyREQwYxxhq497h8F9vmIILyMLQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_24.jpg","24Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-PIBb40dNpHY/XqsBw06pc6I/AAAAAAAAVI0/kP39KbD6S14de6gZuhm2F7uMLI8t0yCngCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_25.jpg","25Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-_-Yt7F1ECCc/XqsBxxjaUMI/AAAAAAAAVI4/WGyvNQocpI8-D-k5oePkvaRLZ1MjKacxwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_26.jpg","26Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-EttgeR2YLx8/XqsByBqxG9I/AAAAAAAAVI8/_lGKtMbxWeIiac8VtJscpHdY2rDdhezPwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_27.jpg","27Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-oK8unGim-IQ/XqsByOBDk1I/AAAAAAAAVJA/Fcj63Az1er0xFqHjMrAMgtIea2_IluGlwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_28.jpg","28Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-dmD0RVP8qlM/XqsBzh2y-FI/AAAAAAAAVJM/ZiAywkrbtvM9oSQe-rOTrHNzfg1-hxRzgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_29.jpg","29Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-9Zvm1EgsVbo/XqsB0FZZHmI/AAAAAAAAVJQ/9yKOXfMywS0waHMjjlg-pGbuI784tjnowCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_30.jpg","30Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-_Iwr1u6yNjQ/XqsB0vqaJ6I/AAAAAAAAVJU/tEdMquXlVo4XlfMFeWNhChN_N2Ev7KKJACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_31.jpg","31Bae"));
        // The shared howtobuy entry closes the list, giving 8 + 1 = 9 items, the same count as the
        // other screen that uses interval 3.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));



        mRecyclerView = findViewById(R.id.rv_main);

        // Without a layout manager the RecyclerView lays out no rows, and this one gives a
        // vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ChapterAdapter(this, subjectDataArrayList);

//        Wrap adapter with FBNativeAdAdapter to support Facebook native ad
        AudienceNetworkAds.initialize(this);

        // Created only after AudienceNetworkAds.initialize above. The fb_native_banner resource is
        // the one difference from the other builder calls, and interval 3 matches the other
        // nine-item screen.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native_banner), itemsAdapter).adItemInterval(3).build();

        // setAdapter gets the wrapper, so itemsAdapter reaches the screen only through it.
        mRecyclerView.setAdapter(adapter);

    }
}
