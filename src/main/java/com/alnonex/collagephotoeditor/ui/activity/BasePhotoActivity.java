/*
 * Runs the shared flow for getting images on photo screens. It starts the gallery picker, the
 * camera and the editor, each with its own request code. onActivityResult then sends every
 * successful result to a protected hook, which does nothing here until a subclass overrides it. A
 * camera capture writes to a file whose Uri is kept in a field and saved with the instance state.
 * After the capture, the editor opens on that Uri with a rotation of 90, and the editor's result
 * comes back through REQUEST_PHOTO_EDITOR_CODE to resultFromPhotoEditor.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;

public abstract class BasePhotoActivity extends BaseFragmentActivity implements DialogUtils.OnAddImageButtonClickListener {
    /**
     * The codes differ from one another so that onActivityResult can tell which started activity
     * has returned.
     */
    protected static final int PICK_MULTIPLE_IMAGE_REQUEST_CODE = 9930;
    protected static final int REQUEST_EDIT_TEXT_ITEM = 9920;
    protected static final int REQUEST_EDIT_IMAGE = 9940;
    protected static final int PICK_BACKGROUND_REQUEST_CODE = 9950;
    protected static final int PICK_STICKER_REQUEST_CODE = 9960;
    protected static final int PICK_IMAGE_REQUEST_CODE = 9980;
    protected static final int CAPTURE_IMAGE_REQUEST_CODE = 9970;
    protected static final int REQUEST_PHOTO_EDITOR_CODE = 9990;
    protected static final int REQUEST_ADD_TEXT_ITEM = 10000;
    /**
     * File target of the latest camera capture. The capture branch reads the location from this
     * field, not from the result intent, so the field is kept in the saved instance state.
     */
    private Uri mCapturedImageUri;
    private View mAddImageView;
    private Animation mAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture target when the activity is recreated while another app is in
        // front, so the camera result can still find its file.
        if (savedInstanceState != null) {
            mCapturedImageUri = savedInstanceState.getParcelable("mCapturedImageUri");
        }
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mCapturedImageUri", mCapturedImageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or not OK fall through, and no hook is called.
        if (resultCode == Activity.RESULT_OK) {

            //Pick multiple images from user
            if (requestCode == PICK_MULTIPLE_IMAGE_REQUEST_CODE) {
                // The picker returns file paths under "selectedImages", and each path is turned
                // into a file Uri. A list that is missing or empty means no hook is called.
                ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
                if (paths != null && paths.size() > 0) {
                    Uri[] uriList = new Uri[paths.size()];
                    for (int i = 0; i < uriList.length; i++) {
                        uriList[i] = Uri.fromFile(new File(paths.get(i)));
                    }
                    resultPickMultipleImages(uriList);
                }
            }
            else if (requestCode == REQUEST_EDIT_IMAGE) {
                // The editor returns the edited image's Uri as the intent data.
                resultEditImage(data.getData());
            }
            else if (requestCode == PICK_BACKGROUND_REQUEST_CODE ) {
                ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
                if (paths != null && paths.size() > 0) {
                    // Only the first selected path becomes the background.
                    resultBackground(Uri.fromFile(new File(paths.get(0))));
                }
            }
            else if (requestCode == PICK_STICKER_REQUEST_CODE) {
                ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
                if (paths != null && paths.size() > 0) {
                    Uri[] uriList = new Uri[paths.size()];
                    for (int i = 0; i < uriList.length; i++) {
                        uriList[i] = Uri.fromFile(new File(paths.get(i)));
                    }
                    resultStickers(uriList);
                }
            }
            else if (requestCode == CAPTURE_IMAGE_REQUEST_CODE) {
                // The result intent is not read here. The Uri set in getImageFromCamera is handed
                // to the editor, flagged as a camera image.
                if (mCapturedImageUri != null) {
                    startPhotoEditor(mCapturedImageUri, true);
                }
            }
            else if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                if (data != null) {
                    // The picker was started with an imageCount of 1, so the first path is taken.
                    // It goes straight to resultFromPhotoEditor, the same hook the editor's output
                    // reaches, so a gallery pick does not pass through the editor.
                    ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
                    resultFromPhotoEditor(Uri.fromFile(new File(paths.get(0))));
                }
            }
            else if (requestCode == REQUEST_PHOTO_EDITOR_CODE) {
                // Last step of the camera flow: the image as edited in the editor.
                resultFromPhotoEditor(data.getData());
            }
        }
    }

    protected void requestPhoto() {
        pickImageFromGallery();
    }

    /**
     * The result hooks below do nothing by default. Subclasses override only the ones their screen
     * uses.
     */
    protected void resultFromPhotoEditor(Uri uri) {

    }

    protected void resultAddTextItem(String text, int color, String textFont) {

    }

    protected void resultEditTextItem(String text, int color, String textFont) {

    }

    public void resultPickMultipleImages(Uri[ ] uriArray) {
    }

    public void resultStickers(Uri[ ] uriArray) {
    }

    protected void resultSticker(Uri uri) {
    }

    protected void resultBackground(Uri uri) {
    }

    protected void resultEditImage(Uri uri) {

    }


    public void pickBackground() {

    }

    /**
     * start photo editor
     */
    private void startPhotoEditor(Uri uri, boolean isCameraImage) {
        // Camera images carry a rotation extra of 90. The request code sends the editor's result
        // to resultFromPhotoEditor.
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("imageUri", uri);
        if (isCameraImage) {
            intent.putExtra("rotation", 90);
        }
        startActivityForResult(intent, REQUEST_PHOTO_EDITOR_CODE);
    }


    public void pickSticker() {

    }

    @Override
    public void onStickerButtonClick() {
        pickSticker();
    }

    /**
     * start intent to pick image from gallery.
     */
    public void pickImageFromGallery() {
        // An imageCount of 1 limits the picker to one image, and its result is handled in the
        // PICK_IMAGE_REQUEST_CODE branch.
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra("imageCount", 1);
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onGalleryButtonClick() {
        pickImageFromGallery();
    }

    /**
     * start intent to get image from camera.
     */
    @Override
    public void onCameraButtonClick() {
        getImageFromCamera();
    }

    /**
     * start intent to get image from camera.
     */
    public void getImageFromCamera() {
        // A file name built from the current millisecond time gives each capture a new name in the
        // DCIM folder of external storage. mkdirs creates that folder if it does not exist.
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM", fileName);
        file.getParentFile().mkdirs();
        // Stored before the camera launches, so the result branch and onSaveInstanceState can both
        // see it.
        mCapturedImageUri = Uri.fromFile(file);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageUri);
        startActivityForResult(captureIntent, CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * start editor for an existing image.
     */
    public void requestEditingImage(Uri uri) {
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("imageUri", uri);
        // FROMEDITOR is set to false, and the result returns under REQUEST_EDIT_IMAGE to
        // resultEditImage, not to resultFromPhotoEditor.
        intent.putExtra(Constant.FROMEDITOR, false);
        startActivityForResult(intent, REQUEST_EDIT_IMAGE);
    }

    /**
     * Returns null unless a subclass supplies a dialog, so callers must handle null.
     */
    public Dialog getBackgroundImageDialog() {
        return null;
    }

    @Override
    public void onTextButtonClick() {
    }

    /**
     * add text item
     */
    public void addTextItem() {

    }

    /**
     * edit text item
     */
    public void editTextItem(String name, String color, int version) {
    }


    @Override
    public void onBackgroundColorButtonClick() {
    }

    @Override
    public void onBackgroundPhotoButtonClick() {
    }

    protected void showAddingImageOptions(boolean animate, boolean clickOutsideToCancel) {

    }


}
