/*
 * Shows a row of text-tool options, each an image from the "text" asset folder with a title from
 * the textOption string array, and rings the selected one. Position i pairs image[i] with text[i],
 * and the row count is the number of asset files. A click only reports its position to the
 * setOnClick callback. The ring moves only when the caller calls setSelectPosition, which rebinds
 * every row.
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

public class AdapterTextOption extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    setOnClick setOnClickListner;
    String[] image = new String[10];
    String[] text;
    /**
     * -1 means nothing is selected, since no adapter position equals it.
     */
    int selectPosition = -1;

    public AdapterTextOption(Activity activity, setOnClick setOnClickListner) {
        this.activity = activity;
        this.setOnClickListner = setOnClickListner;
        text = activity.getResources().getStringArray(R.array.textOption);
        try {
            // Replaces the ten-slot default array with the actual listing of the "text" asset
            // folder.
            image = activity.getAssets().list("text");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full rebind redraws both the previously selected row and the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_main, viewGroup, false);
        return new ItemMainHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ItemMainHolder itemMainHolder = (ItemMainHolder) viewHolder;


        Picasso.get().load("file:///android_asset/text/" + image[i]).into(itemMainHolder.binding.ivImage);
        // The background is set in both branches so a recycled view that was selected before loses
        // its ring.
        if (selectPosition == i) {
            itemMainHolder.binding.ivImage.setBackgroundResource(R.drawable.circle_border);
        } else {
            itemMainHolder.binding.ivImage.setBackgroundColor(Color.TRANSPARENT);
        }
        itemMainHolder.binding.tvTitles.setText(text[i]);

    }

    @Override
    public int getItemCount() {
        return image.length;
    }

    public class ItemMainHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemMainBinding binding;

        public ItemMainHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (setOnClickListner != null) {
                // Only reports the position; the selection here is unchanged until
                // setSelectPosition is called.
                setOnClickListner.onClick(getAdapterPosition());
            }
        }

    }

    /**
     * Receives the adapter position of the clicked option.
     */
    public interface setOnClick {
        void onClick(int position);
    }

}
