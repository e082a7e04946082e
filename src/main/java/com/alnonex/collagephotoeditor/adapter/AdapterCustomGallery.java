/*
 * Shows a list of photo albums, each with its first image as thumbnail, its name, its image count
 * and its date, and hands the tapped GalleryAlbum to a listener. The adapter keeps the caller's
 * list object itself, so the caller must call a notify method after changing it.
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
import com.alnonex.collagephotoeditor.databinding.ItemGalleryAlbumBinding;
import com.alnonex.collagephotoeditor.model.GalleryAlbum;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class AdapterCustomGallery extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    private OnGalleryAlbumClickListener mListener;
    /**
     * Shared with the caller rather than copied, and row positions index straight into it.
     */
    List<GalleryAlbum> galleryAlbumList;


    public AdapterCustomGallery(Activity activity, List<GalleryAlbum> galleryAlbumList, OnGalleryAlbumClickListener listener) {
        this.activity = activity;
        this.galleryAlbumList = galleryAlbumList;
        this.mListener = listener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_gallery_album, viewGroup, false);
        return new ImageViewHOlder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHOlder holder = (ImageViewHOlder) viewHolder;
        GalleryAlbum album = galleryAlbumList.get(i);

        // An empty album clears the image so a recycled view does not keep another album's
        // thumbnail.
        if (album.getImageList().size() > 0)
            Picasso.get().load(new File(album.getImageList().get(0))).into(holder.binding.thumbnailView);
        else
            holder.binding.thumbnailView.setImageBitmap(null);

        holder.binding.titleView.setText(album.getAlbumName());
        // Shown in brackets, so an album of 12 images reads "(12)".
        holder.binding.itemCountView.setText("(" + album.getImageList().size() + ")");
        holder.binding.descriptionView.setText(album.getTakenDate());


    }

    @Override
    public int getItemCount() {
        return galleryAlbumList.size();
    }

    public class ImageViewHOlder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemGalleryAlbumBinding binding;

        public ImageViewHOlder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The album is looked up at tap time, so the listener gets the entry at the row's
            // current adapter position.
            if (mListener != null)
                mListener.onGalleryAlbumClick(galleryAlbumList.get(getAdapterPosition()));

        }
    }

    public interface OnGalleryAlbumClickListener {
        void onGalleryAlbumClick(GalleryAlbum album);
    }
}
