/*
 * Checks the share screen, which gets the picture path as a plain string in the "imageUri" extra
 * and loads it into its bmp field. A path that does not decode leaves More doing nothing. Once bmp
 * is set, an app button either toasts when the app is not installed or starts a send intent bound
 * to that package. More wraps the same send intent in a chooser, and Home restarts MainActivity in
 * a cleared task. The sent file is checked by decoding it and sampling its colour.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * The saved picture is filled with this colour, so any file the intent carries must show it.
     */
    private static final int PHOTO = Color.rgb(10, 200, 90);

    /** The intent sends the text and a file holding the picture. */
    private static void assertCarriesPicture(ShareActivity a, Intent send) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(a.getString(R.string.shareText), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri's path is decoded as a file, and pixel (5, 5) lies inside the 30 by 20
        // picture.
        assertEquals(PHOTO, EditorActivityTest.decode(new File(image.getPath())).getPixel(5, 5));
    }

    private static int centre(ImageView button) {
        // The button's drawable must be a BitmapDrawable; the cast throws otherwise.
        return EditorActivityTest.centre(((BitmapDrawable) button.getDrawable()).getBitmap());
    }

    @Test
    public void sharesThePictureToAnAppOrAChooserAndGoesHome() throws Exception {
        TestUtil.setUp();
        File saved = TestUtil.photo(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png", 30, 20, PHOTO);
        // The path goes in as a String extra, not as a Uri.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("imageUri", saved.getPath());
        // A picture that is not decoded (not yet, or not at all) shares nothing.
        Intent missing = new Intent(intent).putExtra("imageUri", new File(saved.getParentFile(), "missing.png").getPath());
        ShareActivity none = Robolectric.buildActivity(ShareActivity.class, missing).setup().get();
        none.findViewById(R.id.ivMore).performClick();
        // With no decoded picture, More starts nothing at all.
        assertNull(shadowOf(none).getNextStartedActivity());

        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // Clicks before bmp is set would share nothing, as with the missing file above.
        TestUtil.waitFor(() -> a.bmp != null);

        a.findViewById(R.id.ivWhatsapp).performClick();
        // Robolectric's package manager starts with no apps installed, so the WhatsApp button
        // finds none.
        assertEquals("This app is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Registering the package lets the activity's lookup find it, so this click sends instead
        // of toasting.
        shadowOf(a.getPackageManager()).installPackage(instagram);
        a.findViewById(R.id.ivInstagram).performClick();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals("com.instagram.android", send.getPackage());
        assertCarriesPicture(a, send);

        a.findViewById(R.id.ivMore).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The chooser carries the share title and the same send intent in EXTRA_INTENT, checked in
        // full below.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(a.getString(R.string.share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertCarriesPicture(a, chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        // Home shows against the header, in another colour than Back.
        int homeButton = centre(a.findViewById(R.id.ivHome));
        // centre() from EditorActivityTest is compared here as a colour: the Home button's colour
        // must differ from the header colour and from the Back button's.
        assertNotEquals(a.getResources().getColor(R.color.header), homeButton);
        assertNotEquals(centre(a.findViewById(R.id.ivBack)), homeButton);
        a.findViewById(R.id.ivHome).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking keeps the check to these two flags, so any other flags on the intent don't
        // matter, but both must be set.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, home.getFlags() & flags);
    }
}
