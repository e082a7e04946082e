/*
 * Shows the photos of one album as file paths and hands the tapped path to a listener. Each row
 * loads its file through Picasso, and a tap reads the path again from the shared list at the row's
 * current adapter position.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.databinding.ItemGalleryPhotoBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class AdapterCustomGalleryImage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private OnSelectImageListener mListener;
    /**
     * The caller's list, kept by reference, so changes to it need a notify call before the view
     * shows them.
     */
    List<String> photoList;


    public AdapterCustomGalleryImage(Activity activity, List<String> photoList, OnSelectImageListener listener) {
        this.activity = activity;
        this.photoList = photoList;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_gallery_photo, viewGroup, false);
        return new ImageViewHOlder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AdapterCustomGalleryImage.ImageViewHOlder holder = (AdapterCustomGalleryImage.ImageViewHOlder) viewHolder;
        String photoPath = photoList.get(i);
        // The entry is a file-system path wrapped in File, not a URI string.
        Picasso.get().load(new File(photoPath)).into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public class ImageViewHOlder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemGalleryPhotoBinding binding;

        public ImageViewHOlder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps on rows that are being removed or rebound report NO_POSITION and are ignored.
            if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mListener.onSelectImage(photoList.get(getAdapterPosition()));

        }
    }

    public interface OnSelectImageListener {
        /**
         * Receives the same path string that was used to load the thumbnail.
         */
        void onSelectImage(String photoPath);
    }
}
