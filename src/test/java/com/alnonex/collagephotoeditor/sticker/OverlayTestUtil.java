/*
 * Shared helpers for the overlay tests. start opens EditorActivity on a white 400 x 400 photo and
 * waits for the filter list to be shown. tapRow scrolls a RecyclerView row into view and clicks
 * it, and drag and tap send synthetic MotionEvents straight to a view. render and count turn what
 * a view draws into pixels to assert on. tapRow and tap then let main-looper time pass, so click
 * effects arrive before the next step.
 */
package com.alnonex.collagephotoeditor.sticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;
import com.alnonex.collagephotoeditor.ui.activity.EditorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Starts the editor on a white photo and works its overlay as a finger would. */
public class OverlayTestUtil {
    public static EditorActivity start() throws Exception {
        TestUtil.setUp();
        File photo = TestUtil.photo(RuntimeEnvironment.getApplication().getCacheDir(), "p.png", 400, 400, Color.WHITE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imageUri", Uri.fromFile(photo));
        // setup() takes the activity through create, start and resume, so its views exist when
        // found below.
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        TestUtil.waitFor(() -> filters.getAdapter() != null);
        // i = −1 only waits for filter row 0 to be shown, clicking nothing.
        tapRow(activity, R.id.rvFilter, -1);
        return activity;
    }

    /** Taps row i (when i >= 0) of the RecyclerView with the given id, once the row is shown. */
    public static void tapRow(EditorActivity activity, int id, int i) {
        RecyclerView rv = activity.findViewById(id);
        // Math.max maps the no-click case −1 to row 0, which the wait below also uses.
        rv.scrollToPosition(Math.max(i, 0));
        TestUtil.waitFor(() -> rv.findViewHolderForAdapterPosition(Math.max(i, 0)) != null);
        if (i >= 0) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        TestUtil.idle(300);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; dispatching to the view itself skips the
        // window's routing.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down at x0, y0, moved in steps to x1, y1 and lifted. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 5; i++) {
            // Five equal steps, for example from x 20 to 200 the moves land on 56, 92, 128, 164,
            // 200.
            touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    public static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        TestUtil.idle(100);
    }

    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children into a new ARGB bitmap of the view's size; a view with
        // width or height 0 makes createBitmap throw.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Exact ARGB match, so anti-aliased pixels of a nearby colour are not counted.
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }
}
