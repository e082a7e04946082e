/*
 * Tests EditorActivity on one-colour photos. A tapped filter maps each pixel through its colour
 * lookup table, and Done either saves to the public Pictures folder and opens ShareActivity or,
 * when FROMEDITOR is false, returns the edited file to the caller. Back asks before discarding in
 * both cases. open builds the activity from a PNG written to the cache, and start also waits until
 * every filter row shows a preview. filterAndSave taps a filter, waits for the shown photo to take
 * the expected colour and reads back the file Done wrote.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;
import com.alnonex.collagephotoeditor.adapter.AdapterFilter;
import com.alnonex.collagephotoeditor.config.Constant;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    /** Each channel falls on a cell of the lookup tables: blue 255 is tile 63, red 170 column 42, green 85 row 21. */
    private static final int PHOTO = Color.rgb(170, 85, 255);

    @Before
    public void setUp() {
        TestUtil.setUp();
    }

    private static EditorActivity open(boolean fromEditor, int width, int height) throws Exception {
        File photo = TestUtil.photo(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png", width, height, PHOTO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imageUri", Uri.fromFile(photo)).putExtra(Constant.FROMEDITOR, fromEditor);
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    private static EditorActivity start(boolean fromEditor, int width, int height) throws Exception {
        EditorActivity a = open(fromEditor, width, height);
        RecyclerView filters = a.findViewById(R.id.rvFilter);
        // Every row shows its preview, also when garbage is collected while they load.
        Thread collector = new Thread(() -> {
            try {
                while (true) {
                    System.gc();
                    Thread.sleep(20);
                }
            } catch (InterruptedException e) {
                // the previews are in
            }
        });
        collector.start();
        try {
            TestUtil.waitFor(() -> filters.getAdapter() != null && rowsShowPreviews(filters));
        } finally {
            // Interrupting ends the loop through the sleep's InterruptedException; the finally
            // block stops the thread even when the wait times out.
            collector.interrupt();
        }
        return a;
    }

    private static boolean rowsShowPreviews(RecyclerView filters) {
        for (int i = 0; i < filters.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = filters.findViewHolderForAdapterPosition(i);
            // A row not laid out yet (null holder) or with no drawable counts as not ready.
            if (row == null || ((ImageView) row.itemView.findViewById(R.id.ivGpuImage)).getDrawable() == null)
                return false;
        }
        return true;
    }

    static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Reads a saved picture (decodeFile's closing needs java.io opened to Robolectric). */
    static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Taps filter position, waits until the photo shows the colour, then Done; returns the saved file. */
    private static File filterAndSave(EditorActivity a, int position, int colour) {
        RecyclerView filters = a.findViewById(R.id.rvFilter);
        filters.findViewHolderForAdapterPosition(position).itemView.performClick();
        ImageView shown = a.findViewById(R.id.ivGpuImage);
        // Polls the centre pixel of the shown bitmap; the cast needs the ImageView to hold a
        // BitmapDrawable.
        TestUtil.waitFor(() -> centre(((BitmapDrawable) shown.getDrawable()).getBitmap()) == colour);
        a.findViewById(R.id.ivDone).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the saved file's path as a string extra.
        return new File(share.getStringExtra("imageUri"));
    }

    @Test
    public void filtersMapThePhotoThroughTheTableAndDoneSavesToGalleryThenShares() throws Exception {
        EditorActivity a = start(true, 90, 60);
        // Reads the second file listed under the filter assets, the table that filter row 1 is
        // checked against.
        Bitmap table = BitmapFactory.decodeStream(a.getAssets().open("filter/" + a.getAssets().list("filter")[1]));
        // Tile 63 sits at column 7, row 7 of 64-px tiles; red 170 and green 85 pick column 42 and
        // row 21 in it: pixel (490, 469).
        int filtered = table.getPixel(7 * 64 + 42, 7 * 64 + 21);
        // If the table left this colour unchanged, the filter check would prove nothing.
        assertNotEquals(PHOTO, filtered);

        File saved = filterAndSave(a, 1, filtered);
        assertEquals(filtered, centre(decode(saved)));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Saved in a folder named after the app inside the public Pictures directory.
        assertEquals(new File(pictures, a.getString(R.string.app_name)), saved.getParentFile());
        // The saved file must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        // Filter 0 gives the photo back unchanged.
        assertEquals(PHOTO, centre(decode(filterAndSave(a, 0, PHOTO))));
    }

    @Test
    public void doneFromACallerReturnsTheEditedFile() throws Exception {
        EditorActivity a = start(false, 60, 60);
        a.findViewById(R.id.ivDone).performClick();
        assertTrue(a.isFinishing());
        // The caller gets RESULT_OK, with the path both as the editedImage string and as a file
        // Uri in the data.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent data = shadowOf(a).getResultIntent();
        File file = new File(data.getStringExtra("editedImage"));
        assertEquals(Uri.fromFile(file), data.getData());
        // Kept in the app's cache, not in the public Pictures folder.
        assertEquals(a.getCacheDir(), file.getParentFile());
        // A square photo comes back square, with no bars beyond the 1-px edge of the fit.
        Bitmap edited = decode(file);
        assertEquals(edited.getWidth(), edited.getHeight());
        // Pixels 2 px in from opposite corners are checked, just past the allowed 1-px edge.
        assertEquals(PHOTO, edited.getPixel(2, 2));
        assertEquals(PHOTO, edited.getPixel(edited.getWidth() - 3, edited.getHeight() - 3));
    }

    @Test
    public void aRowReboundWhileItsPreviewLoadsKeepsItsNewPreview() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] tables = app.getAssets().list("filter");
        for (String table : tables) {
            // Drops any in-memory copy of every table, so only table 1, fetched next, is in
            // memory.
            Picasso.get().invalidate("file:///android_asset/filter/" + table);
        }
        boolean[] fetched = {false};
        Picasso.get().load("file:///android_asset/filter/" + tables[1]).fetch(new Callback() {
            @Override
            public void onSuccess() {
                fetched[0] = true;
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Waits until Picasso has loaded table 1.
        TestUtil.waitFor(() -> fetched[0]);
        AdapterFilter adapter = new AdapterFilter(app);
        Bitmap photo = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        // Table 1 is in memory, so preview 1 is made at once; preview 0 still loads.
        adapter.setBitmap(photo);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(row, 0);
        // The same holder is bound to position 0 then 1, as a recycled row would be; row 0's
        // slower result must not replace row 1's preview when it arrives.
        adapter.bindViewHolder(row, 1);
        ImageView preview = row.itemView.findViewById(R.id.ivGpuImage);
        Drawable shown = preview.getDrawable();
        assertNotNull(shown);
        // A second of looper time lets the load for position 0 complete and be delivered.
        TestUtil.idle(1000);
        // assertSame: the drawable shown right after binding position 1 must still be the one
        // shown.
        assertSame(shown, preview.getDrawable());
    }

    @Test
    public void backAsksBeforeDiscarding() throws Exception {
        // Also before the photo has loaded.
        open(false, 90, 60).onBackPressed();
        // Back is pressed before start's wait, so the dialog appears even with the photo still
        // loading.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.discardchanges),
                shadowOf(ShadowAlertDialog.getLatestDialog()).getTitle());

        EditorActivity a = start(false, 90, 60);
        a.findViewById(R.id.ivBack).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(a.getString(R.string.discardchanges), shadowOf(dialog).getTitle());
        // The negative button closes the dialog and keeps the editor open; the positive one,
        // further down, finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Looper time lets the click's dismissal run before the checks.
        TestUtil.idle(10);
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.ivBack).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle(10);
        assertTrue(a.isFinishing());
    }
}
