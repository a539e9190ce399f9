/*
 * Starts the grade-book chapter screens under Robolectric and checks their lists. Chapter1 must
 * show its pages with an ad row after every third, and Chapter0 must show no rows. TestPicasso
 * makes every image request fail, so the last page can only show the image written into the app's
 * private data directory beforehand.
 */
package com.veltetro.book.grade.book.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.book.grade.book.R;
import com.veltetro.book.grade2.math.TestPicasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OlderChapterTest {

    private static RecyclerView list(Class<? extends Activity> chapter) {
        Activity activity = Robolectric.buildActivity(chapter).setup().get();
        // Runs main-thread work posted during setup, so the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_main);
    }

    @Test
    public void pagesWithANativeAdRowAfterEveryThird() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writes the cached howtobuy.jpg image that the last page is expected to show. Its
        // 25-pixel width tells it apart from any other image.
        try (FileOutputStream out = new FileOutputStream(new File(context.getDir("data", Context.MODE_PRIVATE), "howtobuy.jpg"))) {
            Bitmap.createBitmap(25, 15, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        TestPicasso.install(null);

        RecyclerView list = list(Chapter1.class);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();

        // 18 rows means 14 pages plus 14 / 3 = 4 ad rows.
        assertEquals(18, adapter.getItemCount());
        ImageView last = null;
        for (int position = 0; position < 18; position++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            ImageView page = row.itemView.findViewById(R.id.imageIV);
            // Ad rows sit at 3, 7, 11 and 15, where position + 1 is a multiple of 4, and they hold
            // no imageIV.
            if (position % 4 == 3) assertNull("ad row at " + position, page);
            else assertNotNull("page row at " + position, page);
            last = page;
        }
        ImageView howToBuy = last;
        // The last row is a page, because two pages follow the last ad. Its image arrives
        // asynchronously, so the test waits for it.
        TestPicasso.await(() -> howToBuy.getDrawable() instanceof BitmapDrawable);
        assertEquals(25, ((BitmapDrawable) howToBuy.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aChapterWithNoPagesShowsNoRows() {
        assertEquals(0, list(Chapter0.class).getAdapter().getItemCount());
    }
}
