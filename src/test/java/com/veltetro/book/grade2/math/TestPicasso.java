package com.veltetro.book.grade2.math;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okio.Buffer;

/**
 * Test helper: a new Picasso singleton for each test, whose http and https requests are answered
 * by the test in place of the image host, with no socket.
 */
public final class TestPicasso {

    /** Serves every image URL with {@code page}, or fails each request when it is null. */
    public static void install(Bitmap page) throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        String scheme = data.uri.getScheme();
                        return "http".equals(scheme) || "https".equals(scheme);
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) throws IOException {
                        if (page == null) throw new IOException("image host unreachable");
                        Buffer body = new Buffer();
                        page.compress(Bitmap.CompressFormat.PNG, 100, body.outputStream());
                        return new Result(body, Picasso.LoadedFrom.NETWORK);
                    }
                }).build());
    }

    /** Runs the main looper, where Picasso hands its results over, until {@code done} holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
