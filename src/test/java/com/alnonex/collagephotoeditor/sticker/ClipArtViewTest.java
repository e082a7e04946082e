/*
 * Adds a clip-art sticker and works it by touch on the save layout, checking rendered pixels at
 * each step. The sticker is drawn, scaled by its corner handle and moved. A tap beside it
 * deselects it, and a tap at its delete point first reselects it, then a second tap removes it
 * from the clip-art layout.
 */
package com.alnonex.collagephotoeditor.sticker;

import static com.alnonex.collagephotoeditor.sticker.OverlayTestUtil.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipArtViewTest {
    private static final int RED = Color.parseColor("#E53935");

    @Test
    public void stickerIsAddedScaledMovedReselectedAndDeleted() throws Exception {
        EditorActivity activity = start();
        View save = activity.findViewById(R.id.layoutSaveView);
        ViewGroup clipArt = activity.findViewById(R.id.layoutClipArt);
        tapRow(activity, R.id.rvMain, 1);
        tapRow(activity, R.id.rvClipArt, 0); // a red circle, 128 px across
        // The sticker lands at the centre of the save layout; 80 px right of centre is outside its
        // 64-px radius, so that pixel starts empty (0).
        int x = save.getWidth() / 2, y = save.getHeight() / 2;
        assertEquals(RED, render(save).getPixel(x, y));
        assertEquals(0, render(save).getPixel(x + 80, y));

        // Dragging the lower-right corner (centre + 64, + 64) out by 32 px each way gives radius
        // 64 × 1.5 = 96, which covers x + 80.
        drag(save, x + 64, y + 64, x + 96, y + 96); // the handle: 1.5 times the size
        assertEquals(RED, render(save).getPixel(x + 80, y));

        // Moves the centre to (x + 40, y + 30); x − 80 on row y is now 120 px away, outside radius
        // 96, while x + 110 on row y + 30 is 70 px away, inside.
        drag(save, x, y, x + 40, y + 30);
        Bitmap moved = render(save);
        assertEquals(0, moved.getPixel(x - 80, y));
        assertEquals(RED, moved.getPixel(x + 110, y + 30));

        ClipArtView sticker = (ClipArtView) clipArt.getChildAt(0);
        tap(save, 2, save.getHeight() - 2); // beside it: deselects
        assertFalse(sticker.isSelected());
        // the delete button's place does nothing until the sticker is selected by a tap
        tap(save, x + 40 - 93, y + 30 - 93);
        assertTrue(sticker.isSelected());
        assertEquals(1, clipArt.getChildCount());
        // The delete point sits 93 px left of and above the moved centre; only this second tap,
        // made while selected, removes the sticker.
        tap(save, x + 40 - 93, y + 30 - 93);
        assertEquals(0, clipArt.getChildCount());
    }
}
