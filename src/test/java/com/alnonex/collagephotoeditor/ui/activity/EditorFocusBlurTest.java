/*
 * Tests the editor's focus blur tool on a 240 x 120 checkerboard, using contrast around a point as
 * the measure of sharpness: above 200 counts as sharp, below 40 as blurred. setUp opens the tool
 * at main-list position 5 and waits for its circle to get a background. The tests send one- and
 * two-finger touch sequences to the focus view, then render the processing view or capture the
 * GPUImageView after Done. One test blocks AsyncTask's serial executor to check that touches and
 * Done made while the blur is set up again still give a sharp centre.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static norvania.com.imageprocessing.ImageProcessorTest.checker;
import static norvania.com.imageprocessing.ImageProcessorTest.contrast;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class EditorFocusBlurTest {
    /**
     * Both fields are set fresh by setUp before each test.
     */
    private EditorActivity activity;
    private View focus;

    /** Opens a checkerboard photo in the editor and its focus blur tool (5). */
    @Before
    public void setUp() throws Exception {
        TestUtil.setUp();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "checker.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            checker(240, 120, 4).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class);
        activity = Robolectric.buildActivity(EditorActivity.class,
                intent.putExtra("imageUri", Uri.fromFile(file))).setup().get();
        RecyclerView tools = activity.findViewById(R.id.rvMain);
        // Tool rows exist only once the list has laid them out.
        TestUtil.waitFor(() -> tools.getChildCount() > 0);
        // Position 5 may be off screen; scrolling and idling lets its holder be created before the
        // click.
        tools.scrollToPosition(5);
        TestUtil.idle(100);
        tools.findViewHolderForAdapterPosition(5).itemView.performClick();
        ImageView circle = activity.findViewById(R.id.ivCircle);
        // The circle getting a background is the sign that the tool is ready for touches.
        TestUtil.waitFor(() -> circle.getBackground() != null);
        focus = activity.findViewById(R.id.focusImageView);
    }

    private void drag(float x, float y, float dx, float dy) {
        // Times start at the current uptime and rise by 1 ms per step, so down, moves and up form
        // one ordered gesture.
        long t = SystemClock.uptimeMillis();
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            focus.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Two fingers from {x0, y0, x1, y1} to the same for the new positions. */
    private void pinch(float[] from, float[] to) {
        long t = SystemClock.uptimeMillis();
        // Pointer index 1 shifted into the action's index bits, so POINTER_DOWN and POINTER_UP
        // refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // Order: first finger down, second down, one move of both, second up, first up.
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        focus.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | second, from));
        focus.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, to));
        focus.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_UP | second, to));
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    private static MotionEvent twoFingers(long t, int action, float[] p) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = p[2 * i];
            at[i].y = p[2 * i + 1];
        }
        // Two pointers, ids 0 and 1; the arguments after them are meta state 0, button state 0, x
        // and y precision 1, then device, edge flags, source and flags 0.
        return MotionEvent.obtain(t, t, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private Bitmap preview() {
        // Draws the processing view, where the blur preview shows, into a bitmap of its size.
        View view = activity.findViewById(R.id.imageProcessingView);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void dragMovesTheSharpCircleAndBand() {
        int x = focus.getWidth() / 2, y = focus.getHeight() / 2;
        assertTrue(contrast(preview(), x, y) > 200);
        // Dragging by (−120, −50) moves the sharp circle: that point turns sharp and the old
        // centre blurred.
        drag(x, y, -120, -50);
        Bitmap shown = preview();
        assertTrue(contrast(shown, x - 120, y - 50) > 200);
        assertTrue(contrast(shown, x, y) < 40);

        // llLinear switches to the band; dragging down 60 px makes row y + 60 sharp near the left
        // edge (x = 20) while y − 60 blurs.
        activity.findViewById(R.id.llLinear).performClick();
        drag(x, y, 0, 60);
        shown = preview();
        assertTrue(contrast(shown, 20, y + 60) > 200);
        assertTrue(contrast(shown, 20, y - 60) < 40);
    }

    @Test
    public void twoFingersResizeTheCircleAndTurnTheBand() {
        float x = focus.getWidth() / 2, y = focus.getHeight() / 2;
        assertTrue(contrast(preview(), (int) x + 95, (int) y) < 40);
        // Widening the finger gap from 40 to 120 px enlarges the circle enough that x + 95 turns
        // sharp.
        pinch(new float[]{x - 20, y, x + 20, y}, new float[]{x - 60, y, x + 60, y});
        assertTrue(contrast(preview(), (int) x + 95, (int) y) > 200);

        activity.findViewById(R.id.llLinear).performClick();
        assertTrue(contrast(preview(), 20, (int) y) > 200);
        // The fingers turn from level to a 45° diagonal, 80 px apart to about 79, so the band
        // turns: (x + 50, y + 50) becomes sharp and (20, y), sharp before, blurs.
        pinch(new float[]{x - 40, y, x + 40, y}, new float[]{x - 28, y - 28, x + 28, y + 28});
        Bitmap shown = preview();
        assertTrue(contrast(shown, (int) x + 50, (int) y + 50) > 200);
        assertTrue(contrast(shown, 20, (int) y) < 40);
    }

    @Test
    public void touchesAndDoneWaitForTheBlurSetUpAgain() throws Exception {
        View panel = activity.findViewById(R.id.llFocusBlur);
        activity.findViewById(R.id.ivDone).performClick();
        // Waits for Done to close the focus blur panel before reopening the tool.
        TestUtil.waitFor(() -> panel.getVisibility() == View.GONE);
        // Reopened, the blur is set up anew: hold its task back while the overlay is touched and Done tapped.
        CountDownLatch busy = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so this blocking task holds back every
        // AsyncTask queued after it until the latch opens.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                // released
            }
        });
        try {
            RecyclerView tools = activity.findViewById(R.id.rvMain);
            tools.findViewHolderForAdapterPosition(5).itemView.performClick();
            View type = activity.findViewById(R.id.llFocusType);
            TestUtil.waitFor(() -> type.getVisibility() == View.VISIBLE);
            // The touch and Done happen while the queued setup cannot run yet.
            drag(focus.getWidth() / 2, focus.getHeight() / 2, -40, 0);
            activity.findViewById(R.id.ivDone).performClick();
        } finally {
            // The finally block opens the latch even when a step fails, so queued tasks still run.
            busy.countDown();
        }
        TestUtil.waitFor(() -> panel.getVisibility() == View.GONE);
        Bitmap shown = ((GPUImageView) activity.findViewById(R.id.ivGpuImage)).capture();
        // Once the held setup runs, the captured photo must still be sharp at its centre.
        assertTrue(contrast(shown, shown.getWidth() / 2, shown.getHeight() / 2) > 200);
    }

    @Test
    public void doneAppliesTheBlurToThePhoto() throws Exception {
        activity.findViewById(R.id.ivDone).performClick();
        View panel = activity.findViewById(R.id.llFocusBlur);
        TestUtil.waitFor(() -> panel.getVisibility() == View.GONE);
        GPUImageView photo = activity.findViewById(R.id.ivGpuImage);
        Bitmap shown = photo.capture();
        // Done puts the blur into the GPUImageView photo: the centre stays sharp and the corner
        // point (20, 20) is blurred.
        assertTrue(contrast(shown, shown.getWidth() / 2, shown.getHeight() / 2) > 200);
        assertTrue(contrast(shown, 20, 20) < 40);
    }
}
