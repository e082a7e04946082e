/*
 * Shows each file in the "font" asset folder as a list row whose sample text is drawn in that
 * font. The constructor lists the folder once, and that array drives the item count, the binding
 * and the clicks. A click passes the row position, the asset path "font/<name>" and false to the
 * listener set through onItemClickListner.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.databinding.ItemTextBinding;
import com.alnonex.collagephotoeditor.listner.AdapterOnClick;

import java.io.IOException;

public class AdapterText extends RecyclerView.Adapter {
    private Context context;
    private AdapterOnClick adapterOnClick;
    /**
     * File names under the "font" asset folder, in the order the asset manager lists them; row i
     * shows fonts[i].
     */
    private String[] fonts;

    public AdapterText(Context context) {
        this.context = context;
        try {
            fonts = context.getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Optional; clicks are ignored until a listener is set, and a later call replaces the earlier
     * one.
     */
    public void onItemClickListner(AdapterOnClick adapterOnClick) {
        this.adapterOnClick = adapterOnClick;
    }

    public void selectPosition(int position) {
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The typeface is built on every bind so a recycled holder always shows its current row's
        // font; with fonts {"a.ttf","b.ttf","c.ttf"}, position 2 loads "font/c.ttf".
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fonts[i]);
        itemViewHolder.binding.tvTextFont.setTypeface(typeface);
        itemViewHolder.binding.tvTextFont.invalidate();
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemTextBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapterOnClick != null) {
                // The position is read when the click happens, not at bind time, and the path sent
                // matches the one used to build the row's typeface.
                adapterOnClick.onClick(getAdapterPosition(), "font/" + fonts[getAdapterPosition()], false);
            }
        }
    }
}
