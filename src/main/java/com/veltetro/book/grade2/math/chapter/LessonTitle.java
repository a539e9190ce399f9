/*
 * Lists the book's lessons as a vertical menu. onCreate pairs seventeen title strings with the
 * activity classes Chapter1 through Chapter17 in LessonTitleModels and hands the list to
 * LessonTitleAdapter. It calls BannerAds.buildNewConfig, but it places no banner itself and does
 * not check the connection.
 */
package com.veltetro.book.grade2.math.chapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltetro.book.grade2.math.Ads.BannerAds;
import com.veltetro.book.grade2.math.adapter.LessonTitleAdapter;
import com.veltetro.book.grade2.math.databinding.LessontitleLayoutBinding;
import com.veltetro.book.grade2.math.model.LessonTitleModels;

import java.util.ArrayList;

public class LessonTitle extends AppCompatActivity {
    LessontitleLayoutBinding binding;
    /**
     * Rows follow insertion order, so the Chapter7 entry is row 6 and the Chapter17 entry is row
     * 16. Adding a lesson means adding both its title and its class here.
     */
    ArrayList<LessonTitleModels> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LessontitleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BannerAds.buildNewConfig(this);

        // Add Data to the ArrayList
        arrayList.add(new LessonTitleModels("មេរៀនទី១     ចំនួនដល់ ១០០០", Chapter1.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី២     ការប្រៀបធៀបចំនួន", Chapter2.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៣     វិធីបូកចំនួនមានលេខ ២ខ្នង", Chapter3.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៤     វិធីដកចំនួនមានលេខ ២ខ្ទង់", Chapter4.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៥     វិធីគុណ", Chapter5.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៦     ប្រភាគ", Chapter6.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៧     វិធីចែក", Chapter7.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៨     ប្រវែង", Chapter8.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី៩     ទម្ងន់", Chapter9.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១០     ចំណុះ", Chapter10.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១១     វិធីបូកចំនួនមានលេខ ៣ខ្នង", Chapter11.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១២     វិធីដកចំនួនមានលេខ ៣ខ្ទង់នឹង ២ខ្នង", Chapter12.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១៣     រូបិយវត្ថុ", Chapter13.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១៤     ធរណីមាត្រ", Chapter14.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១៥     ពេលវេលា", Chapter15.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១៦     ទិន្នន័យ", Chapter16.class));
        arrayList.add(new LessonTitleModels("មេរៀនទី១៧     លំនាំគំរូ", Chapter17.class));

        // Set up the adapter class to the recycler view
        binding.recycler.setHasFixedSize(true);
        // The list is complete before the adapter is attached and is not changed afterwards, which
        // setHasFixedSize(true) above relies on.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        final LessonTitleAdapter adapter = new LessonTitleAdapter(this, arrayList);
        binding.recycler.setAdapter(adapter);
    }
}
