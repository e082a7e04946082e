package com.alnonex.collagephotoeditor.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.adapter.AdapterCustomGalleryImage;
import com.alnonex.collagephotoeditor.databinding.ActivitySelectPhotoBinding;
import com.alnonex.collagephotoeditor.ui.fragment.GalleryAlbumFragment;

import java.util.ArrayList;

/**
 * Picks up to "imageCount" photos (default 1) from the albums and returns their paths, in the
 * order tapped, as "selectedImages". It returns by itself once the count is reached; Done returns
 * fewer. Back leaves an album first, then cancels.
 */
public class SelectPhotoActivity extends BaseFragmentActivity implements AdapterCustomGalleryImage.OnSelectImageListener {
    private ActivitySelectPhotoBinding binding;
    private ArrayList<String> mSelectedImages = new ArrayList<>();
    private int mImageCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_select_photo);
        mImageCount = getIntent().getIntExtra("imageCount", 1);
        showCount();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedImages.isEmpty()) {
                    Toast.makeText(activity, R.string.select_photo_first, Toast.LENGTH_SHORT).show();
                } else {
                    returnSelected();
                }
            }
        });
        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.frame_container, new GalleryAlbumFragment()).commit();
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        binding.ivTitle.setText(title);
    }

    /**
     * Leaves an open album for the album list first. The framework's back stack is popped here
     * rather than left to Activity, since not every host does that for framework fragments.
     */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSelectImage(String photoPath) {
        mSelectedImages.add(photoPath);
        showCount();
        if (mSelectedImages.size() == mImageCount) {
            returnSelected();
        }
    }

    private void showCount() {
        binding.tvCount.setText(getString(R.string.selected_count, mSelectedImages.size(), mImageCount));
    }

    private void returnSelected() {
        Intent data = new Intent();
        data.putStringArrayListExtra("selectedImages", mSelectedImages);
        setResult(RESULT_OK, data);
        finish();
    }
}
