/*
 * Checks the photo picker against a fake media store holding six small generated photos. setUp
 * writes the PNG files to the cache directory and installs one row per photo. Each test starts the
 * picker with an "imageCount" extra and calls shown() before reading a list, because the lists
 * fill in only after loading. The tests cover album grouping and order, moving between albums and
 * photos with Back, and the result returned in tap order or through Done.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.FakeMediaProvider;
import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestUtil.setUp();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Two folders share the name "Trips"; albums go by bucket, so they stay apart.
        long[] buckets = {1, 2, 2, 3, 2, 3};
        // Photo 0 goes to bucket 1 "Camera", photos 1, 2 and 4 to bucket 2 and photos 3 and 5 to
        // bucket 3, both named "Trips". The albums are therefore Trips(3), Trips(2) and Camera(1).
        Object[][] rows = new Object[6][];
        for (int i = 0; i < 6; i++) {
            // Each photo gets its own colour, red 0, 40 and so on up to 200 for photo 5, and
            // paths.get(i) is photo i.
            paths.add(TestUtil.photo(dir, i + ".png", 20, 20, Color.rgb(40 * i, 90, 200)).getPath());
            // The last column is 0L in every row, and the test expects the album description
            // 1970-01-01 00:00:00.
            rows[i] = new Object[]{i, paths.get(i), buckets[i], i == 0 ? "Camera" : "Trips", 0L};
        }
        FakeMediaProvider.install(rows);
    }

    private static SelectPhotoActivity start(int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity.class);
        // setup() runs the activity through create, start and resume with the requested count in
        // place.
        return Robolectric.buildActivity(SelectPhotoActivity.class, intent.putExtra("imageCount", count)).setup().get();
    }

    /** Waits until the list with this id shows rows. */
    private static RecyclerView shown(Activity a, int id) {
        // Tries up to 300 rounds of TestUtil.idle(10) and returns as soon as the list exists and
        // has a row. A list that is absent or still empty keeps the loop going until the
        // AssertionError.
        for (int i = 0; i < 300; i++) {
            TestUtil.idle(10);
            RecyclerView rv = a.findViewById(id);
            if (rv != null && rv.getChildCount() > 0) {
                return rv;
            }
        }
        throw new AssertionError("list not shown");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAlbumsByBucketMostFirstAndBackLeavesAlbumThenCancels() {
        SelectPhotoActivity a = start(2);
        RecyclerView albums = shown(a, R.id.rvGalleryAlbum);
        // Three buckets give three rows even though two share a name.
        assertEquals(3, albums.getChildCount());
        // Albums are expected in descending photo count: bucket 2 with 3, then bucket 3 with 2,
        // then Camera with 1.
        String[] expected = {"Trips(3)", "Trips(2)", "Camera(1)"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], text(albums.getChildAt(i), R.id.titleView) + text(albums.getChildAt(i), R.id.itemCountView));
        }
        assertEquals("1970-01-01 00:00:00", text(albums.getChildAt(2), R.id.descriptionView));
        assertEquals(a.getString(R.string.gallery_albums), text(a.getWindow().getDecorView(), R.id.ivTitle));

        // Row 1 is bucket 3, so its photo list holds photos 3 and 5, and the title changes to the
        // album name.
        albums.getChildAt(1).performClick();
        assertEquals(2, shown(a, R.id.rvGalleryPhoto).getChildCount());
        assertEquals("Trips", text(a.getWindow().getDecorView(), R.id.ivTitle));

        // Back inside an album returns to the album list, removes the photo list, restores the
        // title and keeps the activity open.
        a.findViewById(R.id.ivBack).performClick();
        assertEquals(3, shown(a, R.id.rvGalleryAlbum).getChildCount());
        assertNull(a.findViewById(R.id.rvGalleryPhoto));
        assertEquals(a.getString(R.string.gallery_albums), text(a.getWindow().getDecorView(), R.id.ivTitle));
        assertFalse(a.isFinishing());

        // A second Back, from the album list, finishes with RESULT_CANCELED.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void returnsPathsInTapOrderOnceCountIsReached() {
        SelectPhotoActivity a = start(2);
        // Album row 0 is bucket 2, whose photos come in row order 1, 2, 4.
        shown(a, R.id.rvGalleryAlbum).getChildAt(0).performClick();
        RecyclerView photos = shown(a, R.id.rvGalleryPhoto);
        // Child 2 is photo 4. One of two is picked, so the counter reads the selected_count string
        // formatted with 1 and 2 and the picker stays open.
        photos.getChildAt(2).performClick();
        assertEquals(a.getString(R.string.selected_count, 1, 2), text(a.getWindow().getDecorView(), R.id.tvCount));
        assertFalse(a.isFinishing());

        // Child 0 is photo 1, and this second pick reaches the count of 2. The result lists [photo
        // 4, photo 1] in tap order, not list order.
        photos.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Arrays.asList(paths.get(4), paths.get(1)), shadowOf(a).getResultIntent().getStringArrayListExtra("selectedImages"));
    }

    @Test
    public void doneWithNoneWarnsAndStaysDoneWithFewerReturnsThem() {
        SelectPhotoActivity a = start(3);
        // Done is pressed before anything is picked, so only a toast appears and the picker stays
        // open.
        a.findViewById(R.id.tvDone).performClick();
        assertEquals(a.getString(R.string.select_photo_first), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Album row 2 is Camera, holding only photo 0. One pick is below the count of 3, so Done
        // must end the picking and return the single path.
        shown(a, R.id.rvGalleryAlbum).getChildAt(2).performClick();
        shown(a, R.id.rvGalleryPhoto).getChildAt(0).performClick();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Arrays.asList(paths.get(0)), shadowOf(a).getResultIntent().getStringArrayListExtra("selectedImages"));
    }
}
