/*
 * Drives the main strip of edit options. Each row pairs an icon from the edit asset folder with a
 * title from the editOption string array, puts a circle border around the selected option, and
 * reports taps by position. The icons and titles are matched only by index, so the title array
 * must have at least as many entries as there are files in edit. The caller moves the border
 * through setSelectedPosition.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.databinding.ItemMainBinding;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class AdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    /**
     * The constructor replaces this with the listing of edit. If listing fails, the ten-slot array
     * remains and sets the row count.
     */
    private String[] image = new String[10];
    private String[] text;

    /**
     * Starts at 0, so the first option has the border before any tap.
     */
    private int selectedPosition = 0;

    private setOnClick setOnClickListner;

    /**
     * Callback that receives the tapped row's adapter position.
     */
    public interface setOnClick {
        void onClick(int position);
    }

    public AdapterMain(Activity activity, setOnClick event) {
        this.mActivity = activity;
        setOnClickListner = event;

        text = mActivity.getResources().getStringArray(R.array.editOption);

        try {
            image = activity.getAssets().list("edit");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_main, viewGroup, false);
        return new ItemMainHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws every row so only the new position shows the circle border.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        final ItemMainHolder holder = (ItemMainHolder) viewHolder;

        Picasso.get().load("file:///android_asset/edit/" + image[position]).into(holder.binding.ivImage);
        // Both branches set the background, so a recycled row does not keep the border.
        if (selectedPosition == position) {
            holder.binding.ivImage.setBackgroundResource(R.drawable.circle_border);
        } else {
            holder.binding.ivImage.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.binding.tvTitles.setText(text[position]);
    }

    @Override
    public int getItemCount() {
        return image.length;
    }

    public class ItemMainHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemMainBinding binding;

        public ItemMainHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap only reports the position; the border moves only when the caller calls
            // setSelectedPosition.
            if (setOnClickListner != null)
                setOnClickListner.onClick(getAdapterPosition());
        }
    }
}
