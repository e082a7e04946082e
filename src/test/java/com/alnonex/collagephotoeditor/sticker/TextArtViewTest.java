/*
 * Drives the editor's text tool and its input dialog. A cancelled Add still leaves an empty text
 * view, and a tap elsewhere removes it and deselects the text after it. The test then picks a font
 * and sets the text, stroke and shadow colours from the swatch list, checking renders after each
 * change.
 */
package com.alnonex.collagephotoeditor.sticker;

import static com.alnonex.collagephotoeditor.sticker.OverlayTestUtil.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextArtViewTest {

    @Test
    public void textGetsWordsFontAndColoursAndGoesWhenLeftEmpty() throws Exception {
        EditorActivity activity = start();
        View save = activity.findViewById(R.id.layoutSaveView);
        ViewGroup clipArt = activity.findViewById(R.id.layoutClipArt);
        tapRow(activity, R.id.rvMain, 2);
        tapRow(activity, R.id.rvMain, 1); // Add, left unanswered
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestUtil.idle(100);
        // Cancelling still leaves one child in the clip-art layout.
        assertEquals(1, clipArt.getChildCount());

        tapRow(activity, R.id.rvMain, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Hi");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle(100);
        // The worded text is the second child, index 1, after the empty one, and comes in
        // selected.
        TextArtView text = (TextArtView) clipArt.getChildAt(1);
        assertTrue(text.isSelected());
        tap(save, 2, 2); // the empty text goes, and the one after it loses its border too
        assertEquals(1, clipArt.getChildCount());
        assertEquals("Hi", text.getText());
        assertFalse(text.isSelected());
        // White shows before any colour is set, so the zero white count at the end marks a change.
        assertTrue(count(render(save), Color.WHITE) > 0);

        Bitmap before = render(save);
        tapRow(activity, R.id.rvMain, 2);
        tapRow(activity, R.id.rvText, 0);
        // Font row 0 must change the render compared with the snapshot taken just before.
        assertFalse(before.sameAs(render(save)));

        int[] colours = new int[3];
        for (int option = 3; option <= 5; option++) { // text, stroke, shadow
            tapRow(activity, R.id.rvMain, option);
            // Options 3, 4 and 5 take swatches 2, 3 and 4, so each of the three colours differs,
            // for example option 4 takes Constant.colors[3].
            tapRow(activity, R.id.rvTextColor, option - 1);
            colours[option - 3] = Color.parseColor(Constant.colors[option - 1]);
            RecyclerView swatches = activity.findViewById(R.id.rvTextColor);
            // The swatch row drawn on its own must contain the colour the overlay is later checked
            // for.
            assertTrue(count(render(swatches.findViewHolderForAdapterPosition(option - 1).itemView), colours[option - 3]) > 0);
        }
        Bitmap after = render(save);
        assertEquals(0, count(after, Color.WHITE));
        for (int colour : colours) {
            assertTrue(count(after, colour) > 0);
        }
    }
}
