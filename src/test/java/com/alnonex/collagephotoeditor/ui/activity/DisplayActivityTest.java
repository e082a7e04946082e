/*
 * Tests DisplayActivity's grid of templates and frames. A tapped cell asks for storage write
 * permission when it is not held, then starts SelectPhotoActivity for as many photos as the cell
 * needs. On the picker's result the activity finishes and starts TemplateDetailActivity or
 * FrameDetailActivity with the paths and the chosen index. Robolectric's shadows record requested
 * permissions and started activities, which the helpers read in the order the activity produced
 * them: tap, then answer, then pick.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {
    /**
     * The one permission expected to be requested, compared as a whole array.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        TestUtil.setUp();
    }

    /** Opens the grid and taps the k-th template or frame, k in reading order on page 1. */
    private static DisplayActivity tap(boolean frames, int k) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class)
                .putExtra(DisplayActivity.EXTRA_IS_FRAME_IMAGE, frames);
        DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        // Runs pending main-looper work so the grid is laid out and its view holders exist before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvDisplay);
        // 5 rows x 4 columns, filled column by column: row k / 4, column k % 4.
        rv.findViewHolderForAdapterPosition(k % 4 * 5 + k / 4).itemView.performClick();
        return activity;
    }

    /** Answers Android's permission request the way the user would. */
    private static void answer(DisplayActivity activity, int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Android's own permission screen, which Robolectric lists as started; nothing else is.
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        // Both started-activity queues are drained of the permission screen first, so the checks
        // after the answer see only what the activity itself starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Calls the callback directly with the activity's own request code, so the activity can
        // match it to its request.
        activity.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{grant});
    }

    private static Intent pick(DisplayActivity activity, int count, String... paths) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The extra's default of 0 makes a missing imageCount fail for any count above 0.
        assertEquals(count, picker.intent.getIntExtra("imageCount", 0));
        Intent result = new Intent().putExtra("selectedImages", new ArrayList<>(Arrays.asList(paths)));
        // Returns the paths as an ArrayList under selectedImages; on this result the activity must
        // finish and start the detail screen, read next.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        assertTrue(activity.isFinishing());
        // Null if nothing was started, which makes the callers fail on getComponent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void templateTapAsksStorageThenPicksPhotosAndOpensTheCollage() {
        // Templates by photo count: 1, 1, 2, 2, ...; the 4th is the second with two photos.
        DisplayActivity activity = tap(false, 3);
        answer(activity, PackageManager.PERMISSION_GRANTED);

        // One photo for two slots: the empty slot goes on as "".
        Intent detail = pick(activity, 2, "/p/a.jpg");
        assertEquals(TemplateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // One entry per slot: the single picked path plus an empty string for the second slot.
        assertEquals(Arrays.asList("/p/a.jpg", ""), detail.getSerializableExtra(DisplayActivity.EXTRA_IMAGE_PATHS));
        assertEquals(2, detail.getIntExtra(DisplayActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, 0));
        // In both tests the index counts only cells with the same photo count: the 4th template
        // gives 1 here, the 3rd frame gives 0 below.
        assertEquals(1, detail.getIntExtra(DisplayActivity.EXTRA_SELECTED_TEMPLATE_INDEX, -1));
        assertFalse(detail.getBooleanExtra(DisplayActivity.EXTRA_IS_FRAME_IMAGE, true));
    }

    @Test
    public void frameTapWithStorageGrantedGoesStraightToThePicker() {
        // Granted before the activity starts, so no request is made and the tap opens the picker
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Frames by hole count: 1, 1, 2, 2; the 3rd is the first with two holes.
        DisplayActivity activity = tap(true, 2);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        Intent detail = pick(activity, 2, "/p/a.jpg", "/p/b.jpg");
        assertEquals(FrameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Arrays.asList("/p/a.jpg", "/p/b.jpg"), detail.getSerializableExtra(DisplayActivity.EXTRA_IMAGE_PATHS));
        assertEquals(0, detail.getIntExtra(DisplayActivity.EXTRA_SELECTED_TEMPLATE_INDEX, -1));
        assertTrue(detail.getBooleanExtra(DisplayActivity.EXTRA_IS_FRAME_IMAGE, false));
    }

    @Test
    public void deniedStorageStartsNothing() {
        DisplayActivity activity = tap(false, 0);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // With the permission denied the picker never opens and the grid stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
