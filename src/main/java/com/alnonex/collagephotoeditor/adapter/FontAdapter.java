/*
 * Adapts a list of FontItem objects for a spinner or list view and shows each font's name drawn in
 * that font. The closed view and the drop-down rows both go through getCustomView. It uses a view
 * holder: a newly inflated row stores its TextView in its tag, and a recycled row reads it back,
 * so each row view calls findViewById once.
 */
package com.alnonex.collagephotoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.model.FontItem;
import com.alnonex.collagephotoeditor.utils.TextUtils;

import java.util.List;

public class FontAdapter extends ArrayAdapter<FontItem> {
        private LayoutInflater mInflater;

        public FontAdapter(Context context, List<FontItem> fontList) {
            super(context, R.layout.item_font, fontList);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            ViewHolder fontViewHolder;
            FontItem fontItem = getItem(position);

            // A null convertView means the framework has no row to reuse, so one is inflated and
            // its holder attached.
            if (convertView == null) {
                fontViewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_font, parent, false);

                fontViewHolder.textView = convertView.findViewById(R.id.fontView);

                convertView.setTag(fontViewHolder);
            } else {
                fontViewHolder = (ViewHolder) convertView.getTag();
            }

            fontViewHolder.textView.setText(fontItem.getFontName());
            // The typeface is loaded through TextUtils.loadTypeface from the item's path on every
            // call, whether the row is new or recycled.
            fontViewHolder.textView.setTypeface(TextUtils.loadTypeface(getContext(), fontItem.getFontPath()));

            return convertView;
        }

        /**
         * Holds the row's TextView so recycled rows skip the lookup.
         */
        private class ViewHolder {
            TextView textView;
        }
    }
