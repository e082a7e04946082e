package com.alnonex.collagephotoeditor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.alnonex.collagephotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Constants {
    /** The screen's {width, height} in pixels. */
    public static int[] getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** The view as it shows now, in a bitmap of its size (transparent where it draws nothing). */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves a PNG in the app's folder under the public Pictures folder and tells the media scanner. */
    public static File saveBitmapToGallery(Activity activity, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        File file = write(bitmap, new File(dir, "IMG_" + System.currentTimeMillis() + ".png"));
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }

    /** Saves a PNG in the app's cache folder. */
    public static File tempBitmap(Activity activity, Bitmap bitmap) {
        return write(bitmap, new File(activity.getCacheDir(), "edited_" + System.currentTimeMillis() + ".png"));
    }

    /**
     * Sends the bitmap (as a file other apps can read) with the text: to the app packageName, or,
     * when it is null, to any app the user picks in a chooser titled chooserTitle.
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap, String text, String packageName, String chooserTitle) {
        if (bitmap == null)
            return; // not decoded yet, or it failed: nothing to share
        File file = write(bitmap, new File(activity.getExternalCacheDir(), "share.png"));
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                .putExtra(Intent.EXTRA_TEXT, text);
        if (packageName == null) {
            activity.startActivity(Intent.createChooser(intent, chooserTitle));
            return;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            activity.startActivity(intent.setPackage(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "This app is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    private static File write(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
