/*
 * Checks FBNativeAdAdapter's row layout without a RecyclerView. rows builds the wrapper over a
 * page adapter, then creates and binds a holder for each position. It records each row as the page
 * shown, or as "ad" when the row is not a TextView, since only the page adapter makes TextViews.
 */
package com.veltetro.book.grade.book.FBads;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FBNativeAdAdapterTest {

    /** Pages whose rows read "p" and the position they are bound at. */
    private static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("p" + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /** Each row: the page that it shows, or "ad" for an ad row. */
    private static List<String> rows(int pages, int interval) {
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with("placement", new Pages(pages))
                .adItemInterval(interval).build();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Calls createViewHolder and bindViewHolder the way RecyclerView would, so the view
            // type decides which adapter builds the row.
            RecyclerView.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            rows.add(row.itemView instanceof TextView ? ((TextView) row.itemView).getText().toString() : "ad");
        }
        return rows;
    }

    @Test
    public void anAdRowFollowsEveryIntervalOfPages() {
        // 5 pages at interval 2 give 5 + 5 / 2 = 7 rows, with ads at positions 2 and 5 and p4
        // alone after them.
        assertEquals(List.of("p0", "p1", "ad", "p2", "p3", "ad", "p4"), rows(5, 2));
        // 6 divides evenly by 3, so the last group is also followed by an ad.
        assertEquals(List.of("p0", "p1", "p2", "ad", "p3", "p4", "p5", "ad"), rows(6, 3));
        // Interval 1 puts an ad after every page.
        assertEquals(List.of("p0", "ad", "p1", "ad", "p2", "ad"), rows(3, 1));
        // Fewer pages than the interval give no ad row at all.
        assertEquals(List.of("p0", "p1"), rows(2, 3));
    }
}
