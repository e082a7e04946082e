/*
 * Shows the clip-art thumbnails of one category and reports taps as a full asset URI. Call
 * changeSticker before the list is shown: it records the category and lists thumb/<category>.
 * Binding and clicks both rebuild their paths from that category and the listed file name, so the
 * category and the array must always change together.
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
import com.alnonex.collagephotoeditor.databinding.ItemClipartBinding;
import com.alnonex.collagephotoeditor.listner.AdapterStickerOnClick;
import com.squareup.picasso.Picasso;

public class AdapterClipArt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] stringList = new String[5];
    private Context context;
    /**
     * Category folder under thumb. It is set only by changeSticker and read when binding and
     * clicking.
     */
    private String categoryName;
    private int selectPosition = -1;

    private AdapterStickerOnClick adapterStickerOnClick;

    public AdapterClipArt(Context context) {
        this.context = context;
    }

    public void onStickerClick(AdapterStickerOnClick adapterStickerOnClick) {
        this.adapterStickerOnClick = adapterStickerOnClick;
    }

    /**
     * The category is stored before listing, so getCategoryName reports the new name even if
     * listing fails and the old file names remain.
     */
    public void changeSticker(String name) {
        try {
            categoryName = name;
            stringList = context.getAssets().list("thumb/" + name);
            selectPosition = -1;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clipart, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Picasso.get().load("file:///android_asset/thumb/" + categoryName + "/" + stringList[position]).into(holder.binding.ivImage);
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

        ItemClipartBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapterStickerOnClick != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                adapterStickerOnClick.onClick(getAdapterPosition(), "file:///android_asset/thumb/" + categoryName + "/" + stringList[getAdapterPosition()].replace("thumb", ""));
        }
    }
}
