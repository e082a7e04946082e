/*
 * Drives the editor's drawing tool with simulated drags on the save layout and counts pixels in
 * renders of it. Strokes must add black pixels only while the drawing tool (main row 4) is chosen,
 * and the eraser must clear them.
 */
package com.alnonex.collagephotoeditor.customview;

import static com.alnonex.collagephotoeditor.sticker.OverlayTestUtil.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingPanelTest {

    @Test
    public void strokesDrawAndEraseOnlyWhileDrawingIsOn() throws Exception {
        EditorActivity activity = start();
        View save = activity.findViewById(R.id.layoutSaveView);
        // Main row 4 switches drawing on, so this drag must leave black pixels.
        tapRow(activity, R.id.rvMain, 4);
        drag(save, 20, 40, 200, 60);
        Bitmap drawn = render(save);
        assertTrue(count(drawn, Color.BLACK) > 0);

        tapRow(activity, R.id.rvMain, 1); // another tool turns drawing off
        drag(save, 20, 100, 200, 120);
        // Compared against the first render: the second drag, made with drawing off, adds no black
        // pixel.
        assertEquals(count(drawn, Color.BLACK), count(render(save), Color.BLACK));

        tapRow(activity, R.id.rvMain, 4);
        activity.findViewById(R.id.ivEraseDraw).performClick();
        drag(save, 20, 40, 200, 60);
        Bitmap erased = render(save);
        // After erasing along the first stroke's path, every pixel is fully transparent, so the
        // count equals width times height.
        assertEquals(erased.getWidth() * erased.getHeight(), count(erased, Color.TRANSPARENT));
    }
}
