/*
 * Lists background thumbnails from the asset folder named by Constant.BACKGROUND and reports taps
 * as a background asset path. The constructor reads the file names once through changeSticker.
 * Each row loads the same name from back_thumb through Picasso, and a tap maps the row's name to a
 * path under background. The file-name array is the state shared by binding, counting and clicks,
 * so all three must agree on its order.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.databinding.ItemBackgroundBinding;
import com.alnonex.collagephotoeditor.listner.AdapterStickerOnClick;
import com.squareup.picasso.Picasso;

public class AdapterBackground extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] stringList = new String[5];
    private Context context;
    private int selectPosition = -1;

    private AdapterStickerOnClick adapterStickerOnClick;

    public AdapterBackground(Context context) {
        this.context = context;
        changeSticker();

    }

    public void onStickerClick(AdapterStickerOnClick adapterStickerOnClick) {
        this.adapterStickerOnClick = adapterStickerOnClick;
    }

    /**
     * Re-reads the folder listing and redraws every row. If listing throws, the exception is only
     * printed and the previous array stays in place, so the row count does not change.
     */
    public void changeSticker() {
        try {
            stringList = context.getAssets().list(Constant.BACKGROUND);
            selectPosition = -1;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_background, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The thumbnail comes from back_thumb, while the click path points into background, so the
        // two folders are linked only by file name.
        Picasso.get().load("file:///android_asset/back_thumb/" + stringList[position]).into(holder.binding.ivImage);
    }

    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stringList.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemBackgroundBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The NO_POSITION check skips taps that arrive while the row is being removed or
            // rebound. Every "thumb" in the name is dropped, so "sky_thumb.jpg" becomes
            // "background/sky_.jpg".
            if (adapterStickerOnClick != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                adapterStickerOnClick.onClick(getAdapterPosition(), "background/" + stringList[getAdapterPosition()].replace("thumb", ""));
        }
    }
}
