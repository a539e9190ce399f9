/*
 * Chapter screen whose onCreate inflates chapter_main, builds a ChapterModels list of image
 * addresses paired with labels, hands it to ChapterAdapter, and sets an FBNativeAdAdapter wrapping
 * that adapter on rv_main. Nothing persists between creations, because each onCreate rebuilds the
 * list and both adapters from the literals below.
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

public class Chapter2 extends AppCompatActivity {

    /**
     * The screen only ever reaches this adapter through the wrapper built in onCreate.
     */
    private ChapterAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, or rv_main is not yet in the view tree and the
        // lookup returns null.
        setContentView(R.layout.chapter_main);

        ArrayList<ChapterModels> subjectDataArrayList = new ArrayList<ChapterModels>();

        // Six numbered entries, 18Bae through 23Bae, in the order they will be listed.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-TaQNbKYgdeY/XqsBtXbh8OI/AAAAAAAAVIY/zcrtBF9dcNwpekR4Jb0PP6kzuaOfY0W8wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_18.jpg","18Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-MbyTVod4ITk/XqsBtJ7tx3I/AAAAAAAAVIU/9XLpXvOD9TMRtHhm1_3NiKwvFDNB09D1ACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_19.jpg","19Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-vret4bB8q4w/XqsBusvZyDI/AAAAAAAAVIk/3838Yd5l20AY7zxswm33MkBchvFMzf7dgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_20.jpg","20Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-8OYMDbejuw0/XqsBuqbDfpI/AAAAAAAAVIg/Y14pv0vdeHAXykx8jRdOlfwXsRMB8hd1wCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_21.jpg","21Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-DuplRxUnimQ/XqsBvLa1N3I/AAAAAAAAVIo/PUle_pRodwUE2L4xaeAPOk1I_RUFN95bgCLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_22.jpg","22Bae"));
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-kGo7h24UqD0/XqsBwAog8ZI/AAAAAAAAVIs/uiCiLdvLGREk4s0IIxeP7jQF_N3LwtVMACLcBGAsYHQ/s3200/CamScanner%2B04-21-2020%2B15.44.59_23.jpg","23Bae"));
        // Every chapter screen here ends with this same howtobuy entry, and this list has seven
        // items.
        subjectDataArrayList.add(new ChapterModels("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));



        mRecyclerView = findViewById(R.id.rv_main);

        // Set before the adapter is attached, and LinearLayoutManager given only a context stacks
        // rows vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ChapterAdapter(this, subjectDataArrayList);

//        Wrap adapter with FBNativeAdAdapter to support Facebook native ad
        AudienceNetworkAds.initialize(this);

        // Built after AudienceNetworkAds.initialize above has set up the SDK. The first argument
        // is the fb_native string resource, and the interval is 2, as in the other screen with six
        // numbered entries.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();

        // Attaching the wrapper rather than itemsAdapter is what puts its output on screen.
        mRecyclerView.setAdapter(adapter);

    }
}
