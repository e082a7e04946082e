package com.alnonex.collagephotoeditor.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.alnonex.collagephotoeditor.R;

/**
 * Dialogs of the photo screens.
 */
public class DialogUtils {

    /** What a screen does for each way of adding an image or item. */
    public interface OnAddImageButtonClickListener {
        void onCameraButtonClick();

        void onGalleryButtonClick();

        void onStickerButtonClick();

        void onTextButtonClick();

        void onBackgroundColorButtonClick();

        void onBackgroundPhotoButtonClick();
    }

    /**
     * Offers Gallery, Camera and, when onEdit is not null, Edit for a photo.
     */
    public static AlertDialog showPhotoOptionsDialog(Context context, final OnAddImageButtonClickListener listener, final Runnable onEdit) {
        String[] items = {context.getString(R.string.gallery), context.getString(R.string.camera), context.getString(R.string.edit)};
        if (onEdit == null) {
            items = new String[]{items[0], items[1]};
        }
        return new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        listener.onGalleryButtonClick();
                    } else if (which == 1) {
                        listener.onCameraButtonClick();
                    } else {
                        onEdit.run();
                    }
                })
                .show();
    }
}
