/*
 * Lists lesson titles and opens each lesson's screen when its title is tapped, marking the tapped
 * row. The only shared state is row_index, the position last tapped. Every bind compares its
 * position with it and paints the row either marked (background colour, black text) or unmarked
 * (item colour, the layout's own text colours). A tap paints its row at once, starts the activity
 * class the model supplies, stores the position and rebinds all rows, so that only one row stays
 * marked.
 */
package com.veltetro.book.grade2.math.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.veltetro.book.grade2.math.R;
import com.veltetro.book.grade2.math.databinding.LessontitleAdapterBinding;
import com.veltetro.book.grade2.math.model.LessonTitleModels;

import java.util.ArrayList;

public class LessonTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    ArrayList<LessonTitleModels> arrayList;

    /**
     * -1 matches no position, so until the first tap every row binds unmarked.
     */
    int row_index = -1;
    PAGInterstitialAd interstitialAd;

    public LessonTitleAdapter(Activity activity, ArrayList<LessonTitleModels> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.lessontitle_adapter, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainViewHolder) holder).bindData(arrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        LessontitleAdapterBinding binding;
        // The layout's own title colours, given back to a reused row that is not marked
        final ColorStateList titleColors;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LessontitleAdapterBinding.bind(itemView);
            titleColors = binding.titleText.getTextColors();
        }

        /**
         * The click listener keeps the position this bind received; notifyDataSetChanged after
         * each tap rebinds every row, which gives each listener its current position again.
         */
        private void bindData(LessonTitleModels lessonModels, int position) {
            binding.titleText.setText(lessonModels.getTitle());
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Paints the tapped row marked at once, the same way the branch below does for
                    // row_index.
                    binding.linear.setBackgroundResource(R.color.background);
                    binding.titleText.setTextColor(Color.BLACK);
                    // The model supplies the activity class to open, so each title opens its own
                    // screen.
                    Intent intent = new Intent(activity, lessonModels.getClazz());
                    binding.titleText.getContext().startActivity(intent);
                    row_index = position;
                    // Rebinds the rows, so that the row marked before loses its colours
                    notifyDataSetChanged();
                }
            });
            // Example: tapping row 2 and then row 5 leaves row_index at 5, so the rebind paints
            // row 5 marked and returns row 2 to the item colours.
            if (row_index == position) {
                binding.linear.setBackgroundResource(R.color.background);
                binding.titleText.setTextColor(Color.BLACK);
            } else {
                binding.linear.setBackgroundResource(R.color.item);
                binding.titleText.setBackgroundResource(R.color.item);
                binding.titleText.setTextColor(titleColors);
            }
        }
    }
}
