/*
 * Runs Chapter1 and the other chapter screens under Robolectric. Page images are served through
 * TestPicasso, and the ad SDK answers each load on the main looper. The tests cover the page list
 * and its image cache, the offline warning, and the back button. Back must show an interstitial,
 * take the banner down and finish the screen, or only finish the screen when the ad fails to load.
 * answerAdsAgain clears the static fail-loads switch after each test, so failing loads don't carry
 * into the next test.
 */
package com.veltetro.book.grade2.math.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.veltetro.book.grade2.math.R;
import com.veltetro.book.grade2.math.TestPicasso;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void answerAdsAgain() {
        PAGSdk.setFailLoads(false);
    }

    private Chapter1 start() {
        Chapter1 activity = Robolectric.buildActivity(Chapter1.class).setup().get();
        // Idling the main looper delivers the ad loads and other posted work, so the banner is in
        // place when start returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap page(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Stays null until a bitmap has been set, which lets await poll for it.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private ImageView row(Chapter1 activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_main);
        // Only rows that are already laid out have a holder here. findViewHolderForAdapterPosition
        // returns null for any other row.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageIV);
    }

    @Test
    public void listsThePagesAndShowsTheCachedImageFirst() throws Exception {
        // Saves the first page under 4Bae.jpg before the screen starts, so the screen has a cached
        // copy while every request fails.
        File cached = new File(context.getDir("data", Context.MODE_PRIVATE), "4Bae.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            page(30, 20).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        TestPicasso.install(null);

        Chapter1 activity = start();

        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.rv_main)).getAdapter().getItemCount());
        ImageView first = row(activity, 0);
        TestPicasso.await(() -> shown(first) != null);
        // A 30×20 image proves that the cached file supplied the page, because TestPicasso fails
        // every request in this test.
        assertEquals(30, shown(first).getWidth());
        assertEquals(20, shown(first).getHeight());
    }

    @Test
    public void showsTheDownloadedPageAndCachesItUnderItsSubjectName() throws Exception {
        // Every request now answers with a 40×10 image, so the width tells the downloaded page
        // apart.
        TestPicasso.install(page(40, 10));

        Chapter1 activity = start();

        ImageView first = row(activity, 0);
        TestPicasso.await(() -> shown(first) != null);
        assertEquals(40, shown(first).getWidth());
        File cached = new File(context.getDir("data", Context.MODE_PRIVATE), "4Bae.jpg");
        // The cached file may be written after the image is shown, so the test waits for the file
        // to be non-empty before decoding it.
        TestPicasso.await(() -> cached.length() > 0);
        assertEquals(40, BitmapFactory.decodeFile(cached.getPath()).getWidth());
    }

    @Test
    public void warnsWhenOfflineAndItsBackButtonClosesTheScreen() throws Exception {
        TestPicasso.install(null);
        start();
        // Robolectric reports a connected network by default, so the first start shows no dialog.
        assertNull("no dialog on the default cellular network", ShadowDialog.getLatestDialog());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the second start must show the No Connection dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        Chapter1 activity = start();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Connection",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Clicking the positive button and idling the looper must leave the activity finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialThenDestroysTheBannerAndCloses() throws Exception {
        TestPicasso.install(null);
        Chapter1 activity = start();
        FrameLayout banner = activity.findViewById(R.id.bannerId);
        // The banner is 320 dp wide, so its width in pixels is 320 times the display density.
        assertEquals(1, banner.getChildCount());
        assertEquals(Math.round(320 * context.getResources().getDisplayMetrics().density),
                banner.getChildAt(0).getLayoutParams().width);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertNotNull(interstitial);
        // The interstitial dialog was shown and then dismissed. By this point the banner must be
        // gone and the activity finishing.
        assertFalse(interstitial.isShowing());
        assertEquals(0, banner.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressedAgainWhileTheAdLoadsShowsOneInterstitialOnEveryChapterScreen() throws Exception {
        TestPicasso.install(null);
        // n = -1 stands for the base Chapter class, and then Chapter0 to Chapter17 follow.
        for (int n = -1; n <= 17; n++) {
            String screen = Chapter.class.getName() + (n < 0 ? "" : n);
            Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();

            activity.onBackPressed();
            // The second press comes before the looper delivers the first ad, so it must not bring
            // a second interstitial.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();

            // Shown dialogs pile up across the loop, so the count is n + 2 after the screen for n:
            // 1 for the base class and 2 after Chapter0.
            assertEquals(screen, n + 2, ShadowDialog.getShownDialogs().size());
            assertTrue(screen, activity.isFinishing());
        }
    }

    @Test
    public void backClosesTheScreenWhenTheInterstitialFailsToLoad() throws Exception {
        TestPicasso.install(null);
        Chapter1 activity = start();
        FrameLayout banner = activity.findViewById(R.id.bannerId);
        // From here on every ad load reports an error, so no interstitial ever arrives.
        PAGSdk.setFailLoads(true);

        activity.onBackPressed();
        // The load is answered only when the main looper runs, so the screen is still open right
        // after the press.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        // No dialog was shown, yet the banner is taken down and the screen still closes.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, banner.getChildCount());
        assertTrue(activity.isFinishing());
    }
}
