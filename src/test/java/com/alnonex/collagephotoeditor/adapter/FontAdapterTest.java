/*
 * Checks that a font row from FontAdapter shows the item's name drawn in the typeface loaded from
 * the item's asset path.
 */
package com.alnonex.collagephotoeditor.adapter;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.model.FontItem;
import com.alnonex.collagephotoeditor.utils.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FontAdapterTest {

    @Test
    public void rowShowsFontNameInItsFont() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses whichever font file is listed first under the font assets, so at least one must be
        // there; an empty folder makes the index throw ArrayIndexOutOfBoundsException.
        String path = "font/" + context.getAssets().list("font")[0];
        FontAdapter adapter = new FontAdapter(context, Arrays.asList(new FontItem("First", path)));
        TextView row = (TextView) adapter.getView(0, null, new FrameLayout(context));
        assertEquals("First", row.getText().toString());
        // assertSame, not assertEquals: the row must hold the very Typeface instance that
        // TextUtils.loadTypeface returns for the same path.
        assertSame(TextUtils.loadTypeface(context, path), row.getTypeface());
    }
}
