/*
 * Checks the collage screen and its frame subclass by rendering the collage view to a bitmap and
 * sampling colours inside each slot's bounds. The extras give a photo count and an index, and the
 * test helper template() finds the same template by taking the index-th template with that many
 * slots. Each photo is a solid colour, so a slot's colour shows which photo sits there. The tests
 * cover placement from extras, switching layout, replacing one slot's photo from the gallery, the
 * camera and the editor, saving through Done, and the frame drawn over the photos.
 * MediaStoreProvider is registered in setUp so the camera path's media store call returns a file
 * Uri.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static com.alnonex.collagephotoeditor.ui.activity.DisplayActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.FakeMediaProvider;
import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.alnonex.collagephotoeditor.template.PhotoItem;
import com.alnonex.collagephotoeditor.utils.Constants;
import com.alnonex.collagephotoeditor.utils.TemplateImageUtils;
import com.alnonex.collagephotoeditor.utils.frame.FrameImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateDetailActivityTest {
    /**
     * Opaque ARGB colours, one per photo, so each sampled pixel names its photo.
     */
    private static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, GREEN = 0xFF00FF00, YELLOW = 0xFFFFFF00, CYAN = 0xFF00FFFF;
    private File dir;

    /** The device's media store as the camera intent meets it: a scanned file keeps its file Uri. */
    public static class MediaStoreProvider extends FakeMediaProvider {
        /**
         * Ignores the method and extras and answers with the given path as a file Uri under
         * EXTRA_STREAM.
         */
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
    }

    @Before
    public void setUp() {
        TestUtil.setUp();
        // Registered under MediaStore.AUTHORITY, so resolver calls to the media store reach this
        // provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        dir = RuntimeEnvironment.getApplication().getCacheDir();
    }

    private String photo(String name, int color) throws Exception {
        // Writes a 40 by 30 photo of one colour into the cache directory and returns its path.
        return TestUtil.photo(dir, name + ".png", 40, 30, color).getPath();
    }

    /**
     * The frame flag is set only for FrameDetailActivity. The varargs paths are copied into an
     * ArrayList for the extra.
     */
    private Activity open(Class<? extends TemplateDetailActivity> type, int count, int index, String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT, count)
                .putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, index)
                .putExtra(EXTRA_IS_FRAME_IMAGE, type == FrameDetailActivity.class)
                .putExtra(EXTRA_IMAGE_PATHS, new ArrayList<>(Arrays.asList(paths)));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the activity finish loading its photos before the test reads the view.
        TestUtil.idle(1000);
        return activity;
    }

    /** The index-th template with count photos. */
    private static TemplateItem template(List<TemplateItem> all, int count, int index) {
        List<TemplateItem> same = new ArrayList<>();
        for (TemplateItem item : all) {
            if (item.getPhotoItemList().size() == count) same.add(item);
        }
        return same.get(index);
    }

    private static Bitmap shown(Activity activity) {
        // Renders the first child of layoutCollage, which holds the slots.
        return Constants.getBitmapFromView(((ViewGroup) activity.findViewById(R.id.layoutCollage)).getChildAt(0));
    }

    private static int pixel(Bitmap bitmap, float x, float y) {
        // x and y are fractions of the size, truncated to whole pixels: x = 0.25 on a 400-px-wide
        // bitmap reads column 100.
        return bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight()));
    }

    /** Two points inside each slot show that slot's colour. */
    private static void assertCollage(Bitmap bitmap, List<PhotoItem> slots, int... colors) {
        // Only the first colors.length slots are checked, so extra slots are not looked at.
        for (int i = 0; i < colors.length; i++) {
            RectF b = slots.get(i).bound;
            // Samples a quarter of the slot's width and height in from its top-left and
            // bottom-right corners. A slot spanning 0 to 0.5 across is read at 0.125 and 0.375,
            // away from its edges.
            float dx = b.width() / 4, dy = b.height() / 4;
            assertEquals("slot " + i, colors[i], pixel(bitmap, b.left + dx, b.top + dy));
            assertEquals("slot " + i, colors[i], pixel(bitmap, b.right - dx, b.bottom - dy));
        }
    }

    private static void tap(Activity activity, int slot, int option) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.layoutCollage)).getChildAt(0)).getChildAt(slot).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
    }

    private static void click(Activity activity, int list, int position) {
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        TestUtil.idle(1000);
    }

    @Test
    public void extrasSelectTheTemplateWithThePhotosInPlace() throws Exception {
        Activity activity = open(TemplateDetailActivity.class, 2, 1, photo("r", RED), photo("b", BLUE));
        // Red lands in slot 0 and blue in slot 1, in the order the paths were given.
        assertCollage(shown(activity), template(TemplateImageUtils.loadTemplates(), 2, 1).getPhotoItemList(), RED, BLUE);
    }

    @Test
    public void switchingLayoutKeepsThePhotos() throws Exception {
        Activity activity = open(TemplateDetailActivity.class, 2, 1, photo("r", RED), photo("b", BLUE));
        // Position 0 is expected to be the first two-slot template, so the layout list holds only
        // templates with the current photo count, with both photos kept in order.
        click(activity, R.id.rvTemplate, 0);
        assertCollage(shown(activity), template(TemplateImageUtils.loadTemplates(), 2, 0).getPhotoItemList(), RED, BLUE);
    }

    @Test
    public void galleryCameraAndEditReplaceTheTappedPhoto() throws Exception {
        Activity activity = open(TemplateDetailActivity.class, 2, 0, photo("r", RED), photo("b", BLUE));
        List<PhotoItem> slots = template(TemplateImageUtils.loadTemplates(), 2, 0).getPhotoItemList();
        ShadowActivity shadow = shadowOf(activity);

        tap(activity, 1, 0);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectPhotoActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selectedImages", new ArrayList<>(Arrays.asList(photo("g", GREEN)))));
        TestUtil.idle(1000);
        assertCollage(shown(activity), slots, RED, GREEN);

        tap(activity, 1, 1);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // The camera intent names its output file in EXTRA_OUTPUT, and the test writes a yellow
        // photo there as a camera would.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        TestUtil.photo(shot.getParentFile(), shot.getName(), 40, 30, YELLOW);
        // The camera returns no data, yet the activity goes on to the editor with the shot's file
        // Uri, and the editor's result Uri fills slot 1.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent editor = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(shot), editor.getParcelableExtra("imageUri"));
        shadow.receiveResult(editor, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        TestUtil.idle(1000);
        assertCollage(shown(activity), slots, RED, YELLOW);

        tap(activity, 1, 2);
        Intent edit = shadow.getNextStartedActivityForResult().intent;
        // Edit opens the editor on slot 1's current photo, the camera shot, and the cyan result
        // replaces it.
        assertEquals(Uri.fromFile(shot), edit.getParcelableExtra("imageUri"));
        shadow.receiveResult(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo("c", CYAN)))));
        TestUtil.idle(1000);
        assertCollage(shown(activity), slots, RED, CYAN);
    }

    @Test
    public void doneOpensTheEditorWithTheCollageOnTheChosenBackground() throws Exception {
        Activity activity = open(TemplateDetailActivity.class, 1, 1, photo("r", RED));
        // Picks the fourth background before Done.
        click(activity, R.id.rvBackground, 3);
        activity.findViewById(R.id.ivDone).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra(Constant.FROMEDITOR, false));
        // The editor gets a file Uri of the saved collage, which is decoded and checked slot by
        // slot.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(((Uri) editor.getParcelableExtra("imageUri")).getPath()));
        assertCollage(saved, template(TemplateImageUtils.loadTemplates(), 1, 1).getPhotoItemList(), RED);
        Bitmap background = BitmapFactory.decodeStream(activity.getAssets().open("background/"
                + activity.getAssets().list(Constant.BACKGROUND)[3]));
        // The test expects the point 5% in from the top-left of the saved collage to show the
        // chosen background, compared with that asset's own top-left pixel.
        assertEquals(background.getPixel(0, 0), pixel(saved, .05f, .05f));
    }

    @Test
    public void frameIsDrawnOverThePhotos() throws Exception {
        Activity activity = open(FrameDetailActivity.class, 2, 1, photo("r", RED), photo("b", BLUE));
        Bitmap shown = shown(activity);
        TemplateItem item = template(FrameImageUtils.loadFrameImages(activity), 2, 1);
        assertCollage(shown, item.getPhotoItemList(), RED, BLUE);
        Bitmap frame = BitmapFactory.decodeStream(activity.getAssets().open(item.getPreview().replace("file:///android_asset/", "")));
        // Alpha of 0xFF means the frame is opaque at this point. The rendered collage must then
        // match the frame's pixel there, which shows the frame is drawn over the photos.
        assertEquals(0xFF, pixel(frame, .05f, .5f) >>> 24);
        assertEquals(pixel(frame, .05f, .5f), pixel(shown, .05f, .5f));
    }
}
