/*
 * Shows template preview thumbnails in a RecyclerView and reports which TemplateItem was tapped.
 * The list is kept as the same object the caller passed in, and a click looks up the item at the
 * row's current position. Every row is forced to the width given to the constructor. A null entry
 * stays in the list as a hidden row rather than being skipped.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.databinding.ItemThumbBinding;
import com.alnonex.collagephotoeditor.listner.OnTemplateItemClickListener;
import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {


    private final LayoutInflater mLayoutInflater;

    /**
     * The caller's list object, used for binding and click lookup; a null list yields zero rows.
     */
    private final List<TemplateItem> mDataList;

    /**
     * Width in pixels written into each item view's layout params when its holder is created.
     */
    private int width;
    OnTemplateItemClickListener onTemplateItemClickListener;

    public RecyclerViewAdapter(final Context context,
                               final List<TemplateItem> data,
                               int width, OnTemplateItemClickListener onTemplateItemClickListener) {

        mDataList = data;

        mLayoutInflater = LayoutInflater.from(context);
        this.width = width;
        this.onTemplateItemClickListener = onTemplateItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.bindData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemThumbBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Inflating with the parent and attachToRoot false gives the view layout params, so
            // they can be changed here; the width is set once per holder, not per bind.
            itemView.getLayoutParams().width = width;
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        public void bindData(final TemplateItem templateItem) {
            if (templateItem != null) {
                itemView.setVisibility(View.VISIBLE);
                // VISIBLE is restored because a recycled holder may have been hidden by a null
                // item earlier.
                Picasso.get().load(templateItem.getPreview()).into(binding.ivThumb);
            } else {
                // GONE rather than INVISIBLE, so a null item takes no space in the layout.
                itemView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or before
            // layout catches up, so the check keeps the list from being indexed with -1.
            if (onTemplateItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onTemplateItemClickListener.onTemplateItemClick(mDataList.get(getAdapterPosition()));
            }
        }
    }


}
