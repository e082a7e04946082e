/*
 * Builds the edit screen's binding from an inflated root view. A static table maps 26 view ids to
 * slots 1 to 26, and mapBindings fills a 27-slot array from the root. The private constructor
 * casts each slot to its view type and passes the views to ActivityEditBinding in that class's
 * parameter order. It then records this binding on the root and calls invalidateAll.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.customview.FocusImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import norvania.com.imageprocessing.ImageProcessor;

public class ActivityEditBindingImpl extends ActivityEditBinding {
    /**
     * Key is the R.id value; value is the slot of the bindings array that the private constructor
     * reads that view from. It is shared by all instances and filled once, when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 26 with no gaps or repeats. A new view needs the next free slot, a
        // larger count in the public constructor and a matching cast in the private one.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDone, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.layoutResize, 4);
        sViewsWithIds.put(R.id.ivGpuImage, 5);
        sViewsWithIds.put(R.id.layoutSaveView, 6);
        sViewsWithIds.put(R.id.ivFrame, 7);
        sViewsWithIds.put(R.id.layoutClipArt, 8);
        sViewsWithIds.put(R.id.drawLayout, 9);
        sViewsWithIds.put(R.id.imageProcessingView, 10);
        sViewsWithIds.put(R.id.focusImageView, 11);
        sViewsWithIds.put(R.id.llFocusBlur, 12);
        sViewsWithIds.put(R.id.rvFilter, 13);
        sViewsWithIds.put(R.id.rvClipArt, 14);
        sViewsWithIds.put(R.id.rvText, 15);
        sViewsWithIds.put(R.id.rvTextColor, 16);
        sViewsWithIds.put(R.id.llDrawing, 17);
        sViewsWithIds.put(R.id.ivEraseDraw, 18);
        sViewsWithIds.put(R.id.rvDrawColor, 19);
        sViewsWithIds.put(R.id.llFocusType, 20);
        sViewsWithIds.put(R.id.llCircle, 21);
        sViewsWithIds.put(R.id.ivCircle, 22);
        sViewsWithIds.put(R.id.llLinear, 23);
        sViewsWithIds.put(R.id.ivLinear, 24);
        sViewsWithIds.put(R.id.rvMain, 25);
        sViewsWithIds.put(R.id.adLayout, 26);
    }
    public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count is 27 so that slot 26, the highest in sViewsWithIds, fits in the array; this
        // class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: adLayout comes first from
        // slot 26, then drawLayout from slot 9, then focusImageView from slot 11. A slot holding a
        // view of another type fails its cast with a ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[26],
                (FrameLayout) bindings[9],
                (FocusImageView) bindings[11],
                (ImageProcessor) bindings[10],
                (ImageView) bindings[1],
                (ImageView) bindings[22],
                (ImageView) bindings[2],
                (ImageView) bindings[18],
                (ImageView) bindings[7],
                (GPUImageView) bindings[5],
                (ImageView) bindings[24],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[3],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[6],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[23],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[25],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[16]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
