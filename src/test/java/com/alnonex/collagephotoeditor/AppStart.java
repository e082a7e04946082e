/*
 * Drives the app in Robolectric from launch to a screenshot: it finds the launcher through the
 * package manager, builds it through its lifecycle, lets it run, then draws the window with each
 * showing dialog centred over a dimmed backdrop and checks that the PNG is not empty.
 */
package com.alnonex.collagephotoeditor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): launches the activity the manifest names as MAIN/LAUNCHER, lets it
 * run, and writes what it shows, its window and any dialog over it, to target/start.png. Not a
 * test: run it with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        TestUtil.setUp();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Returns null when no MAIN/LAUNCHER activity exists, and the next line then throws
        // NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The run time comes from the system property startMillis, for example -DstartMillis=3000,
        // with a default of 1000 ms.
        TestUtil.idle(Long.getLong("startMillis", 1000));

        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        window.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = dialog.getWindow().getDecorView();
                // Black at alpha 120 of 255 dims everything drawn so far, so with two dialogs the
                // window is dimmed twice.
                canvas.drawARGB(120, 0, 0, 0);
                canvas.save();
                // Centres the dialog: a 900x600 dialog on a 1080x1920 screen is drawn at (90,
                // 660), and restore() then removes the translation for the next dialog.
                canvas.translate((screen.getWidth() - view.getWidth()) / 2f, (screen.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        File out = new File("target/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + launcher.getName() + ", wrote " + out.getAbsolutePath());
        assertTrue(out.length() > 0);
    }
}
