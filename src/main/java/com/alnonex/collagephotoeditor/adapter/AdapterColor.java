/*
 * Shows a fixed palette of color swatches from Constant.colors, puts a ring around the selected
 * one, and reports taps with the color string. The caller drives the highlight: a tap only reports
 * the position, and the ring moves when the caller then calls selectPosition.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.databinding.ItemColorBinding;
import com.alnonex.collagephotoeditor.listner.AdapterOnClick;

public class AdapterColor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry must parse with Color.parseColor, such as "#FF0000" or "red"; otherwise binding
     * throws IllegalArgumentException.
     */
    private String[] colors = Constant.colors;

    private Context context;
    /**
     * -1 means no swatch has a ring, which is the starting state.
     */
    private int selectPosition = -1;

    private AdapterOnClick adapterOnClick;

    public AdapterColor(Context context) {
        this.context = context;
    }

    public void onItemClickListner(AdapterOnClick adapterOnClick) {
        this.adapterOnClick = adapterOnClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        // The swatch image is tinted rather than replaced, so one drawable serves every color.
        holder.binding.ivImage.setColorFilter(Color.parseColor(colors[position]));
        // Both branches set the background, so a recycled view never keeps another row's ring.
        if (selectPosition == position) {
            holder.binding.ivImage.setBackgroundResource(R.drawable.mask_ring);
        } else {
            holder.binding.ivImage.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Redraws every row so the old ring is cleared and the new one drawn. Any value outside the
     * palette, such as -1, leaves no ring.
     */
    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemColorBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position and the raw color string go to the listener, and the third argument is
            // always false here.
            if (adapterOnClick != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                adapterOnClick.onClick(getAdapterPosition(), colors[getAdapterPosition()], false);
        }
    }
}
