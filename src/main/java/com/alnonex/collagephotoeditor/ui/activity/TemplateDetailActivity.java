/*
 * Builds a square collage from the chosen template and keeps it in step with the user's choices.
 * onCreate keeps only the templates whose slot count equals the photo count passed in. It restores
 * the paths and indexes from the saved state, or else from the intent. showTemplate rebuilds the
 * whole collage after the first layout, when a template is tapped, and when a slot's photo is
 * replaced. Each rebuild reads the shared mImagePaths, mSelectedTemplateIndex and mBackground
 * fields. Done turns the collage view into a bitmap file for the editor.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.adapter.AdapterBackground;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.databinding.ActivityTemplateDetailBinding;
import com.alnonex.collagephotoeditor.databinding.ItemPreviewTemplateHorBinding;
import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.alnonex.collagephotoeditor.template.PhotoItem;
import com.alnonex.collagephotoeditor.utils.Constants;
import com.alnonex.collagephotoeditor.utils.DialogUtils;
import com.alnonex.collagephotoeditor.utils.TemplateImageUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.alnonex.collagephotoeditor.ui.activity.DisplayActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT;
import static com.alnonex.collagephotoeditor.ui.activity.DisplayActivity.EXTRA_IMAGE_PATHS;
import static com.alnonex.collagephotoeditor.ui.activity.DisplayActivity.EXTRA_SELECTED_TEMPLATE_INDEX;

/**
 * Shows the photos in a template, a square collage in layoutCollage. The layout can be switched
 * among the templates with as many photos, a tapped photo replaced or edited, and Done opens the
 * editor with the collage.
 */
public class TemplateDetailActivity extends BasePhotoActivity {
    /**
     * Key for the slot index in the saved state. It is not set on the opening intent.
     */
    private static final String STATE_SELECTED_PHOTO = "selectedPhoto";
    private ActivityTemplateDetailBinding binding;
    private final ArrayList<TemplateItem> mTemplateItemList = new ArrayList<>();
    /** One path a slot, "" for an empty one; kept when the layout changes. */
    private ArrayList<String> mImagePaths;
    /**
     * This is an index into the filtered mTemplateItemList, not into the full list that
     * loadTemplates returns.
     */
    private int mSelectedTemplateIndex;
    /**
     * The slot last tapped, which photo results replace. It is 0 when the screen was opened from
     * the intent.
     */
    private int mSelectedPhotoIndex;
    private Drawable mBackground;
    private FrameLayout mCollageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_detail);
        int count = getIntent().getIntExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT, 0);
        for (TemplateItem item : loadTemplates()) {
            // Keeping only templates with as many slots as photos lets showTemplate read
            // mImagePaths.get(i) for each slot.
            if (item.getPhotoItemList().size() == count) {
                mTemplateItemList.add(item);
            }
        }
        // A recreated screen goes on with its own paths and layout, not the ones it was opened with.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // On first open, these keys come from the intent extras. STATE_SELECTED_PHOTO is absent
        // there, so getInt gives 0.
        mImagePaths = state.getStringArrayList(EXTRA_IMAGE_PATHS);
        mSelectedTemplateIndex = state.getInt(EXTRA_SELECTED_TEMPLATE_INDEX);
        mSelectedPhotoIndex = state.getInt(STATE_SELECTED_PHOTO);

        binding.rvTemplate.setAdapter(new TemplateAdapter());
        AdapterBackground adapterBackground = new AdapterBackground(this);
        adapterBackground.onStickerClick((position, path) -> {
            try {
                // The background image is read from assets. It is kept in mBackground so that each
                // rebuild of the collage sets it again.
                mBackground = Drawable.createFromStream(getAssets().open(path), path);
                mCollageView.setBackground(mBackground);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        binding.rvBackground.setAdapter(adapterBackground);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivDone.setOnClickListener(v -> {
            // The current collage view, with its photos and any overlay, is drawn to a bitmap and
            // saved as a temporary file. The editor gets that file as a URI.
            File file = Constants.tempBitmap(this, Constants.getBitmapFromView(mCollageView));
            startActivity(new Intent(this, EditorActivity.class)
                    .putExtra("imageUri", Uri.fromFile(file))
                    .putExtra(Constant.FROMEDITOR, true));
        });
        // The slots are sized from the collage area, which is measured only after the first layout.
        binding.layoutCollage.post(this::showTemplate);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads, so a recreated screen resumes from its own
        // state.
        outState.putStringArrayList(EXTRA_IMAGE_PATHS, mImagePaths);
        outState.putInt(EXTRA_SELECTED_TEMPLATE_INDEX, mSelectedTemplateIndex);
        outState.putInt(STATE_SELECTED_PHOTO, mSelectedPhotoIndex);
    }

    /** The templates this screen lists. */
    protected ArrayList<TemplateItem> loadTemplates() {
        return TemplateImageUtils.loadTemplates();
    }

    /** Adds what is drawn over the photos; templates have nothing. */
    protected void addOverlay(FrameLayout collageView, TemplateItem templateItem) {
    }

    /** Rebuilds the collage: the selected template with each photo, centre-cropped, in its slot. */
    private void showTemplate() {
        FrameLayout layoutCollage = binding.layoutCollage;
        // The collage is the largest square that fits. A 1080 by 1400 area gives a side of 1080.
        int side = Math.min(layoutCollage.getWidth(), layoutCollage.getHeight());
        // Removing all views drops the previous collage, its slots and its overlay before the
        // rebuild.
        layoutCollage.removeAllViews();
        mCollageView = new FrameLayout(this);
        // White is the fallback. A chosen background then replaces it.
        mCollageView.setBackgroundColor(Color.WHITE);
        if (mBackground != null) {
            mCollageView.setBackground(mBackground);
        }
        layoutCollage.addView(mCollageView, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        TemplateItem templateItem = mTemplateItemList.get(mSelectedTemplateIndex);
        List<PhotoItem> photoItems = templateItem.getPhotoItemList();
        for (int i = 0; i < photoItems.size(); i++) {
            RectF bound = photoItems.get(i).bound;
            // Slot bounds are fractions of the side. With side 1000, a bound of left 0.5, top 0,
            // width 0.5 and height 1 gives a 500 by 1000 slot at margins 500, 0.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    Math.round(bound.width() * side), Math.round(bound.height() * side));
            params.leftMargin = Math.round(bound.left * side);
            params.topMargin = Math.round(bound.top * side);
            ImageView imageView = new ImageView(this);
            mCollageView.addView(imageView, params);
            // An empty path ("") leaves the slot blank but still tappable.
            String path = mImagePaths.get(i);
            if (!path.isEmpty()) {
                // Picasso skips its memory cache here and decodes the file again. It resizes to
                // the slot's pixel size and centre-crops, so the photo fills the slot without
                // distortion.
                Picasso.get().load(new File(path)).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .resize(params.width, params.height).centerCrop().into(imageView);
            }
            // The loop index is copied into a final local so the click lambda can capture it.
            final int index = i;
            imageView.setOnClickListener(v -> {
                mSelectedPhotoIndex = index;
                // The slot index is recorded before the dialog opens, so the later result replaces
                // this slot. An empty slot gets null in place of the edit action.
                DialogUtils.showPhotoOptionsDialog(this, this, path.isEmpty() ? null
                        : () -> requestEditingImage(Uri.fromFile(new File(path))));
            });
        }
        // The overlay is added last so it is drawn over the photos.
        addOverlay(mCollageView, templateItem);
    }

    private void replaceSelectedPhoto(Uri uri) {
        // Only the URI's path is stored, since showTemplate loads slots as files. The slot list
        // keeps its length, so the photo count still matches the templates.
        mImagePaths.set(mSelectedPhotoIndex, uri.getPath());
        showTemplate();
    }

    /**
     * A photo back from the photo editor replaces the selected slot, the same as an edited image.
     */
    @Override
    protected void resultFromPhotoEditor(Uri uri) {
        replaceSelectedPhoto(uri);
    }

    @Override
    protected void resultEditImage(Uri uri) {
        replaceSelectedPhoto(uri);
    }

    /** The templates with the same photo count; a tap shows the photos in that one. */
    private class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPreviewTemplateHorBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_preview_template_hor, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. The
            // binding is found again through the root view.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemBinding.getRoot()) {
            };
            itemBinding.getRoot().setOnClickListener(v -> {
                // The position is read when the item is clicked, not when the holder is created,
                // because holders are reused for other positions.
                mSelectedTemplateIndex = holder.getAdapterPosition();
                showTemplate();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This returns the binding attached to the root view when it was inflated in
            // onCreateViewHolder.
            ItemPreviewTemplateHorBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            Picasso.get().load(mTemplateItemList.get(position).getPreview()).into(itemBinding.ivPreview);
        }

        @Override
        public int getItemCount() {
            return mTemplateItemList.size();
        }
    }
}
