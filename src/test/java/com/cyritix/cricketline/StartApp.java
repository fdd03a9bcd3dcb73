/*
 * Runs the chosen activity for a fixed span of wall-clock time while repeatedly draining the main
 * looper, then renders its decor view to a PNG. screenshot is public and static, so other tests
 * can also use it.
 */
package com.cyritix.cricketline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches a screen (the launcher unless -Dstart.activity names another) against the
 * server replacement, lets it load, and saves a PNG of its window to target/ (-Dstart.file).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> type = Class.forName(System.getProperty("start.activity", Crick_MultiStart_ActI.class.getName())).asSubclass(Activity.class);
        Activity activity = open(type);
        // start.wait is in milliseconds, 2000 by default. Each pass runs up to 100 ms of looper
        // time, then sleeps 50 ms of real time so work on other threads has time to post its
        // results.
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 2000);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        screenshot(activity, System.getProperty("start.file", "target/start.png"));
    }

    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Takes the decor view's laid-out size, so the window must already be measured; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
