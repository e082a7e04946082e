/*
 * Drives the home screen under Robolectric and checks which screen each of its three buttons
 * starts and with what extras. Collage and Frames both start DisplayActivity and differ only in
 * the frame flag and the title. Editor first starts SelectPhotoActivity for a result asking for
 * one photo, and an OK result carrying one path then starts EditorActivity with that path as a
 * file Uri. Each click is read back by taking the next started intent from the activity's shadow.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alnonex.collagephotoeditor.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity, already
     * created, started and resumed by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void collageAndFramesOpenTheGridWithTheirTitles() {
        activity.findViewById(com.alnonex.collagephotoeditor.R.id.btnCollage).performClick();
        // getNextStartedActivity removes the intent it returns, so the Frames click below reads
        // its own intent and not the Collage one.
        Intent collage = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), collage.getComponent().getClassName());
        assertFalse(collage.getBooleanExtra(DisplayActivity.EXTRA_IS_FRAME_IMAGE, true));
        assertEquals("Collage", collage.getStringExtra(DisplayActivity.EXTRA_IS_FRAME_NAME));

        activity.findViewById(com.alnonex.collagephotoeditor.R.id.btnFrames).performClick();
        Intent frames = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), frames.getComponent().getClassName());
        assertTrue(frames.getBooleanExtra(DisplayActivity.EXTRA_IS_FRAME_IMAGE, false));
        assertEquals("Frames", frames.getStringExtra(DisplayActivity.EXTRA_IS_FRAME_NAME));
    }

    @Test
    public void editorPicksOnePhotoAndOpensTheEditor() {
        activity.findViewById(com.alnonex.collagephotoeditor.R.id.btnEditor).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The default of 0 fails the check when the extra is absent, so the picker must be asked
        // for exactly one photo.
        assertEquals(1, picker.intent.getIntExtra("imageCount", 0));

        ArrayList<String> paths = new ArrayList<>(Collections.singletonList("/sdcard/DCIM/a.jpg"));
        // receiveResult sends the result back to the activity against the same request intent, as
        // if the picker had returned this one-path list.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("selectedImages", paths));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The plain path string from the picker must arrive at the editor as a file Uri, not as a
        // string.
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/a.jpg")), editor.getParcelableExtra("imageUri"));
        assertTrue(editor.getBooleanExtra(Constant.FROMEDITOR, false));
    }
}
