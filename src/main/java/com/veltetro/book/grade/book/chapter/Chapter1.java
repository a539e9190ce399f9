/*
 * Builds one chapter screen of page images in a single pass of onCreate. It inflates chapter_main
 * and fills a list of fourteen rows. It hands the list to ChapterAdapter, wraps that adapter in
 * FBNativeAdAdapter and sets the wrapper on the RecyclerView. Nothing is loaded or changed after
 * setAdapter, so the rows are fixed for the life of the activity. The order is layout, list,
 * layout manager, adapter, ad SDK init, wrapper, setAdapter.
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
 * Shows this chapter's scanned pages as a vertical list; each ChapterModels pairs an image URL with
 * a label.
 */
public class Chapter1 extends AppCompatActivity {
    /**
     * Assigned once in onCreate from chapter_main. It stays null until then.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the adapter built over this screen's list. The RecyclerView receives the wrapper
     * around it, not this object.
     */
    private ChapterAdapter itemsAdapter;
    /**
     * Runs again whenever the activity is recreated, so the list, adapters and ad SDK call are all
     * rebuilt each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; Android throws SuperNotCalledException if an activity's onCreate skips
        // the super call.
        super.onCreate(savedInstanceState);
        // Must run before findViewById, or rv_main is not yet in the view tree and the
        // lookup returns null.
        setContentView(R.layout.chapter_main);

        // Rows reach ChapterAdapter in add order. Each label repeats the number at the end of its
        // file name, e.g. "_4.jpg" goes with "4Bae".
        ArrayList<ChapterModels> subjectDataList = new ArrayList<>();
        // Page rows run from file number 4 up to 17, one row per add call, with no sorting
        // afterwards.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-BberFCpl3g4/XqsB4o4kALI/AAAAAAAAVJ8/1JdJzrTCPvA1Aze4OC3mVYq0c6tVvGOYgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_4.jpg", "4Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-GBYyIMERTB8/XqsCKxGynVI/AAAAAAAAVMo/hWf9F42v-5s03AYnh1CQBMx4Bz8rsI4GgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_6.jpg", "6Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-VZ0KXKdPaT0/XqsCR4JuchI/AAAAAAAAVN8/35QFs-HZVcc107R9HKIuAK621r_-WwmhwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_7.jpg", "7Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-Saw-elDYYhs/XqsCZpQ-a9I/AAAAAAAAVPU/Ge8h8cgu1ZwjzNsHSKtLwpyJQfCRgbehACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_8.jpg", "8Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-KVDX-uMx8Tk/XqsCjF97I8I/AAAAAAAAVQo/KklONUDQDhUxcvfA18U2_15rrS0zuyoeACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_9.jpg", "9Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/--ot6ocReSUc/XqsBfGg_FBI/AAAAAAAAVG8/3bUzeAicBhE-JkybRvZlDteeip4syftaQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_10.jpg", "10Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-bmMaiBBET64/XqsBmByDyII/AAAAAAAAVHk/6O9dx3RCIns-WDPdHUlSdFsKOJ8Dko3_wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_11.jpg", "11Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-8QHhCM-h3l4/XqsBp_FqarI/AAAAAAAAVH8/zayqGc2opxweGHvj2zZGPM9C1Fc4usulQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_12.jpg", "12Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/--QGNHJXunbc/XqsBp6N_VEI/AAAAAAAAVIA/FYYt_t8srIcrUYS7hAMyZo-x3vQP99pagCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_13.jpg", "13Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-549eDwOokrY/XqsBq89QjmI/AAAAAAAAVIE/cZ8jZzAahUgxkblaX7Kw00XozQoUnEBrACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_14.jpg", "14Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-N4qGLeIMhPY/XqsBrt9uF8I/AAAAAAAAVIM/MDODQewXUmcVwZKm9TtZUMyJUFeYgUTxACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_15.jpg", "15Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-f1O6i4wZQVo/XqsBrgzYgzI/AAAAAAAAVII/acj23CXf70g76fLOhu_-UmSJcWEISiyUwCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_16.jpg", "16Bae"));
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-nXs2s68-kyQ/XqsBr7mdIZI/AAAAAAAAVIQ/Qas85yiri6wzE3-FT2OcGDTZT5KECMWMQCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_17.jpg", "17Bae"));
        // The final row is the howtobuy image rather than a page. It uses the same URL in every
        // chapter screen here, and its label has no number, unlike the Bae labels. Adding it last
        // keeps it below the pages.
        subjectDataList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Assigned after setContentView has placed rv_main in the view tree.
        mRecyclerView = findViewById(R.id.rv_main);
        // LinearLayoutManager defaults to vertical orientation. A RecyclerView with no layout
        // manager lays out no rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list is complete before this call, so the adapter gets all fourteen rows from the
        // start.
        itemsAdapter = new ChapterAdapter(this, subjectDataList);
        /**
         * FACEBOOK API INTEGRATION
         * */
        AudienceNetworkAds.initialize(this);
        // The fb_native string resource and the chapter adapter both go to the wrapper. This
        // screen passes an interval of 3, as Chapter11 and Chapter12 do; Chapter10 and Chapter13
        // pass 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(3).build();
        // The last step. From here on, the RecyclerView's getAdapter returns the
        // FBNativeAdAdapter, not the ChapterAdapter it wraps.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }
}
