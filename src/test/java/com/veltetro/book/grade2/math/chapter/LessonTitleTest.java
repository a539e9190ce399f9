/*
 * Checks the app's entry screen. The launcher intent must resolve to LessonTitle, whose list holds
 * 17 lessons with Khmer titles numbered in order. Tapping a row's title must open the matching
 * chapter and switch the row to its chosen colours. Every row is built and bound directly through
 * the adapter, while the tap and colour checks use a holder that the list itself laid out.
 */
package com.veltetro.book.grade2.math.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.book.grade2.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonTitleTest {

    @Test
    public void launcherListsTheLessonsInOrderAndATapOpensItsChapter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolves the launcher activity from the manifest, so the test fails if any other
        // activity is the entry point.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertEquals(LessonTitle.class.getName(), launcher.activityInfo.name);

        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recycler.getAdapter();

        assertEquals(17, adapter.getItemCount());
        for (int i = 0; i < 17; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            String title = ((TextView) row.itemView.findViewById(R.id.titleText)).getText().toString();
            // Only the first title is checked in full. The others only need the right lesson
            // number and a space after it.
            if (i == 0) assertEquals("មេរៀនទី១     ចំនួនដល់ ១០០០", title);
            // Row i must carry lesson number i + 1: row 0 uses Khmer 1, and row 16 uses Khmer 17.
            assertTrue(title, title.startsWith("មេរៀនទី" + khmer(i + 1) + " "));
        }

        RecyclerView.ViewHolder third = recycler.findViewHolderForAdapterPosition(2);
        TextView titleText = third.itemView.findViewById(R.id.titleText);
        // Before the tap, the row has the item colour and its text is not black. The tap switches
        // both.
        assertEquals(context.getColor(R.color.item), ((ColorDrawable) third.itemView.getBackground()).getColor());
        assertTrue(titleText.getCurrentTextColor() != Color.BLACK);

        titleText.performClick();

        // The row at index 2 must open Chapter3.
        assertEquals("com.veltetro.book.grade2.math.chapter.Chapter3",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(context.getColor(R.color.background), ((ColorDrawable) third.itemView.getBackground()).getColor());
        assertEquals(Color.BLACK, titleText.getCurrentTextColor());
    }

    private static String khmer(int number) {
        StringBuilder digits = new StringBuilder();
        // Shifts each ASCII digit onto the Khmer digits by adding its distance from '0' to the
        // Khmer zero, so 17 becomes Khmer 1 followed by Khmer 7.
        for (char c : Integer.toString(number).toCharArray()) digits.append((char) ('០' + c - '0'));
        return digits.toString();
    }
}
