/*
 * Feeds a RecyclerView with one image row per ChapterModels entry, in list order. Each bind first
 * puts the JPEG saved on an earlier bind for the entry's SubjectName into the row's ImageView. It
 * then downloads the entry's Image URL with Picasso into a Target, which shows the bitmap and
 * writes it back to that same file. The Target is kept as the ImageView's tag, which keeps it
 * reachable and lets a reused row cancel the download it started before.
 */
package com.veltetro.book.grade2.math.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.book.grade2.math.R;
import com.veltetro.book.grade2.math.databinding.ChapterLayoutBinding;
import com.veltetro.book.grade2.math.model.ChapterModels;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;

    /**
     * The caller's list itself, not a copy, so getItemCount and onBindViewHolder see whatever the
     * caller has put in it; each position indexes straight into it.
     */
    ArrayList<ChapterModels> arrayList;

    public ChapterAdapter(Activity activity, ArrayList<ChapterModels> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are built for it.
        View view = LayoutInflater.from(activity).inflate(R.layout.chapter_layout,parent,false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainViewHolder)holder).bindData(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        ChapterLayoutBinding binding;
        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ChapterLayoutBinding.bind(itemView);
        }

        private void bindData(ChapterModels chapterModels) {
            // getDir names the folder "app_data" inside the app's private storage and creates it
            // if absent. An entry with SubjectName "4Bae" maps to 4Bae.jpg there, so entries that
            // share a SubjectName share one file.
            File directory = new ContextWrapper(activity.getApplicationContext()).getDir("data", Context.MODE_PRIVATE);
            File mypath = new File(directory, chapterModels.SubjectName + ".jpg");

            // Shows the downloaded image and caches it as a JPEG in the app's private "data" directory
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    binding.imageIV.setImageBitmap(bitmap);
                    File directory = new ContextWrapper(activity.getApplicationContext()).getDir("data", Context.MODE_PRIVATE);
                    File mypath = new File(directory, chapterModels.SubjectName + ".jpg");
                    FileOutputStream fos = null;
                    try {
                        System.out.println("mypath = " + mypath);
                        fos = new FileOutputStream(mypath);
                        // 100 is the highest JPEG quality. If the file cannot be opened or
                        // written, the stack trace is printed and the image stays on screen.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // When the download fails, the row keeps the image it already has and no file is
                // written.
                @Override

                public void onBitmapFailed(Exception e, Drawable errorDrawable) { }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // Cancels the download that this reused row started for its earlier entry
            if (binding.imageIV.getTag() instanceof Target) Picasso.get().cancelRequest((Target) binding.imageIV.getTag());
            // Keeps a strong reference so Picasso's weakly held target is not collected
            binding.imageIV.setTag(target);
            // Shows the copy saved by an earlier bind, if there is one, straight away; the network
            // load below then delivers to the target, which replaces the image and rewrites the
            // file.
            Picasso.get().load(mypath).into(binding.imageIV);
            Picasso.get()
                    .load(chapterModels.Image)
                    .into(target);
        }
    }
}
