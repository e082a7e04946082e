/*
 * Lists the color-lookup filters in the filter asset folder and previews each one applied to a
 * small copy of the current photo. setBitmap scales the photo, starts a Picasso load for every
 * filter image not yet cached, and renders each result with GPUImage into a cache keyed by
 * position. Binding shows a cached preview or starts the same render for that row. Until setBitmap
 * gets a non-null bitmap, rows bind nothing. A tap reports the filter image's asset URI so the
 * caller can apply the full filter.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.databinding.ItemFilterBinding;
import com.alnonex.collagephotoeditor.listner.AdapterOnFilterClick;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

public class AdapterFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * File names under filter. Position 0 is rendered as the unfiltered photo whatever its file
     * holds.
     */
    private String[] stringList;
    private Context context;
    /**
     * Scaled copy made by setBitmap, and every preview renders from it.
     */
    private Bitmap bitmapImage;
    /**
     * Rendered previews keyed by position as a string, such as "3". Both setBitmap and binding
     * fill it, and nothing here removes entries.
     */
    private HashMap<String, Bitmap> bitmaps = new HashMap<>();
    /**
     * Preview width in pixels; the height follows the photo's aspect ratio.
     */
    private int fixWidth = 200;

    private AdapterOnFilterClick adapterOnFilterClick;
    // Picasso holds its Targets weakly: this list keeps the preview loads alive.
    private ArrayList<Target> targets = new ArrayList<>();

    public AdapterFilter(Context context) {
        this.context = context;
        changeSticker();
    }

    public void onStickerClick(AdapterOnFilterClick adapterOnFilterClick) {
        this.adapterOnFilterClick = adapterOnFilterClick;
    }

    /**
     * Re-reads the filter file names. Cached previews stay keyed by position, so they match the
     * new list only if its order is unchanged.
     */
    public void changeSticker() {
        try {
            stringList = context.getAssets().list("filter");
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;

        if (bitmapImage != null) {
            // A cached preview is shown at once; otherwise the filter image is loaded and rendered
            // for this row.
            if (bitmaps.containsKey(position + "")) {
                holder.binding.ivGpuImage.setImageBitmap(bitmaps.get(position + ""));
            } else {

                Picasso.get().load("file:///android_asset/filter/" + stringList[position]).into(keep(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        GPUImage mGPUImage = new GPUImage(context);

                        GPUImageLookupFilter filter = new GPUImageLookupFilter();
                        // The loaded asset is the lookup table that maps each input color to its
                        // filtered color.
                        filter.setBitmap(bitmap);

                        // Position 0 uses the pass-through shaders, so its preview is the scaled
                        // photo unchanged.
                        if (position == 0) {
                            mGPUImage.setFilter(new GPUImageFilter(
                                    GPUImageFilter.NO_FILTER_VERTEX_SHADER,
                                    GPUImageFilter.NO_FILTER_FRAGMENT_SHADER));
                        } else {
                            mGPUImage.setFilter(filter);
                        }
                        mGPUImage.setImage(bitmapImage);
                        // Rendering happens inside the load callback, and the result is cached
                        // before the row is touched.
                        Bitmap bitmapFilter = mGPUImage.getBitmapWithFilterApplied();
                        bitmaps.put(position + "", bitmapFilter);
                        // The row may have been rebound to another filter while this loaded.
                        if (holder.getLayoutPosition() == position)
                            holder.binding.ivGpuImage.setImageBitmap(bitmapFilter);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                }));
            }
        }
    }

    /**
     * Adds the target to targets and returns it, so it can be passed straight to into().
     */
    private Target keep(Target target) {
        targets.add(target);
        return target;
    }

    /**
     * A null bitmap is ignored and leaves the earlier previews in place.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return;
        // Integer math keeps the width at 200. A 1000x1500 photo gives 200 * 1500 / 1000 = 300, so
        // the copy is 200x300.
        bitmapImage = Bitmap.createScaledBitmap(bitmap, fixWidth, fixWidth * bitmap.getHeight() / bitmap.getWidth(), false);
        // Preloads every filter not yet cached. The callback matches the one in binding, except
        // that it updates no row.
        for (int i = 0; i < stringList.length; i++) {
            if (!bitmaps.containsKey(i + "")) {
                final int pos = i;
                Picasso.get().load("file:///android_asset/filter/" + stringList[i]).into(keep(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        GPUImage mGPUImage = new GPUImage(context);

                        GPUImageLookupFilter filter = new GPUImageLookupFilter();
                        filter.setBitmap(bitmap);

                        if (pos == 0) {
                            mGPUImage.setFilter(new GPUImageFilter(
                                    GPUImageFilter.NO_FILTER_VERTEX_SHADER,
                                    GPUImageFilter.NO_FILTER_FRAGMENT_SHADER));
                        } else {
                            mGPUImage.setFilter(filter);
                        }
                        mGPUImage.setImage(bitmapImage);
                        Bitmap bitmapFilter = mGPUImage.getBitmapWithFilterApplied();
                        // Only the cache is filled; a row shows the preview on its next bind.
                        bitmaps.put(pos + "", bitmapFilter);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                }));
            }
        }
        // Rebinds the visible rows at once. A row whose render has not finished starts its own
        // load from onBindViewHolder.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return stringList.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemFilterBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapterOnFilterClick != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                adapterOnFilterClick.onClick(getAdapterPosition(), "file:///android_asset/filter/" + stringList[getAdapterPosition()]);
        }
    }
}
