/*
 * Home screen that sends the user to the template or frame grid, or to the single-photo picker.
 * The path picked in the picker is then opened in the editor.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.databinding.ActivityMainBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * The home screen: Collage and Frames open the grid of templates or frames; Editor picks one photo
 * and opens it in the editor, which saves to the gallery and the share screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * The request code ties the picker's result to this screen in onActivityResult.
     */
    private static final int REQUEST_SELECT_PHOTO = 790;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        // The flag tells DisplayActivity whether to list frames or templates. The title string
        // goes with it.
        binding.btnCollage.setOnClickListener(v -> openDisplay(false, R.string.collage));
        binding.btnFrames.setOnClickListener(v -> openDisplay(true, R.string.frames));
        // Asks the picker for exactly one photo. The picker returns by itself once that one photo
        // is tapped.
        binding.btnEditor.setOnClickListener(v -> startActivityForResult(
                new Intent(activity, SelectPhotoActivity.class).putExtra("imageCount", 1), REQUEST_SELECT_PHOTO));
    }

    private void openDisplay(boolean frames, int title) {
        startActivity(new Intent(activity, DisplayActivity.class)
                .putExtra(DisplayActivity.EXTRA_IS_FRAME_IMAGE, frames)
                .putExtra(DisplayActivity.EXTRA_IS_FRAME_NAME, getString(title)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or another request code is ignored.
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
            // Only the first path is used, wrapped as a file URI. FROMEDITOR is set to true for
            // the editor.
            if (paths != null && !paths.isEmpty()) {
                startActivity(new Intent(activity, EditorActivity.class)
                        .putExtra("imageUri", Uri.fromFile(new File(paths.get(0))))
                        .putExtra(Constant.FROMEDITOR, true));
            }
        }
    }
}
