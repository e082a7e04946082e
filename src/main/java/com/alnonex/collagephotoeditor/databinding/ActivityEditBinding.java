/*
 * Holds final references to the 26 views of the edit screen that have ids, among them the
 * GPUImageView, the ImageProcessor view, the FocusImageView overlay, the tool panels, six
 * RecyclerView lists and the ad LinearLayout. A subclass finds the views in the inflated root and
 * passes them to the protected constructor. After its first three arguments, that constructor
 * takes the views in the alphabetical order of the fields. The first three arguments go straight
 * to LayoutBinding.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnonex.collagephotoeditor.customview.FocusImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import norvania.com.imageprocessing.ImageProcessor;

/**
 * Typed holder for the views of the activity_edit layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityEditBinding extends LayoutBinding {
    public final LinearLayout adLayout;
    public final FrameLayout drawLayout;
    /**
     * The focus blur overlay; while the user drags or pinches, its listener receives the circle
     * centre and radius, or the band's {a, b, c} and half width.
     */
    public final FocusImageView focusImageView;
    public final ImageProcessor imageProcessingView;
    public final ImageView ivBack;
    public final ImageView ivCircle;
    public final ImageView ivDone;
    public final ImageView ivEraseDraw;
    public final ImageView ivFrame;
    /**
     * GPUImageView from the GPUImage library, which renders its picture through OpenGL filters.
     */
    public final GPUImageView ivGpuImage;
    public final ImageView ivLinear;
    public final RelativeLayout layoutClipArt;
    public final RelativeLayout layoutMain;
    public final FrameLayout layoutResize;
    public final FrameLayout layoutSaveView;
    public final LinearLayout llCircle;
    public final LinearLayout llDrawing;
    public final LinearLayout llFocusBlur;
    public final LinearLayout llFocusType;
    public final LinearLayout llLinear;
    public final RecyclerView rvClipArt;
    public final RecyclerView rvDrawColor;
    public final RecyclerView rvFilter;
    public final RecyclerView rvMain;
    public final RecyclerView rvText;
    public final RecyclerView rvTextColor;
    /**
     * Each view argument lands in the field of the same name, so callers must keep this parameter
     * order. Two views of the same type passed in swapped order would still compile and would bind
     * each field to the wrong view.
     */
    protected ActivityEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout adLayout, FrameLayout drawLayout, FocusImageView focusImageView, ImageProcessor imageProcessingView, ImageView ivBack, ImageView ivCircle, ImageView ivDone, ImageView ivEraseDraw, ImageView ivFrame, GPUImageView ivGpuImage, ImageView ivLinear, RelativeLayout layoutClipArt, RelativeLayout layoutMain, FrameLayout layoutResize, FrameLayout layoutSaveView, LinearLayout llCircle, LinearLayout llDrawing, LinearLayout llFocusBlur, LinearLayout llFocusType, LinearLayout llLinear, RecyclerView rvClipArt, RecyclerView rvDrawColor, RecyclerView rvFilter, RecyclerView rvMain, RecyclerView rvText, RecyclerView rvTextColor) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.drawLayout = drawLayout;
        this.focusImageView = focusImageView;
        this.imageProcessingView = imageProcessingView;
        this.ivBack = ivBack;
        this.ivCircle = ivCircle;
        this.ivDone = ivDone;
        this.ivEraseDraw = ivEraseDraw;
        this.ivFrame = ivFrame;
        this.ivGpuImage = ivGpuImage;
        this.ivLinear = ivLinear;
        this.layoutClipArt = layoutClipArt;
        this.layoutMain = layoutMain;
        this.layoutResize = layoutResize;
        this.layoutSaveView = layoutSaveView;
        this.llCircle = llCircle;
        this.llDrawing = llDrawing;
        this.llFocusBlur = llFocusBlur;
        this.llFocusType = llFocusType;
        this.llLinear = llLinear;
        this.rvClipArt = rvClipArt;
        this.rvDrawColor = rvDrawColor;
        this.rvFilter = rvFilter;
        this.rvMain = rvMain;
        this.rvText = rvText;
        this.rvTextColor = rvTextColor;
    }
}
