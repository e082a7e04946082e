/*
 * Runs a single-photo editor: a photo file is fitted to the screen and shown on a GPU image view,
 * with stickers, text, a frame and freehand drawing on layers above it, lookup filters, and a
 * circle or linear focus blur. The photo is loaded after a short delay, sized once by
 * setimageview, and only then does init build the tool menus, so every tool depends on
 * originalbitmap, width and height already being set. A main menu swaps bottom panels through
 * animateView, and getVisibleView reports which panel is open. Done either bakes the focus blur
 * into the GPU image through GetFocusImage or shows an interstitial ad. The save is done in
 * onAdClose, which merges the GPU render with the layer views and then saves to the gallery and
 * opens ShareActivity, or returns a temporary file to the caller.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.adapter.AdapterClipArt;
import com.alnonex.collagephotoeditor.adapter.AdapterColor;
import com.alnonex.collagephotoeditor.adapter.AdapterFilter;
import com.alnonex.collagephotoeditor.adapter.AdapterMain;
import com.alnonex.collagephotoeditor.adapter.AdapterText;
import com.alnonex.collagephotoeditor.adapter.AdapterTextOption;
import com.alnonex.collagephotoeditor.config.ALog;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.customview.DrawingPanel;
import com.alnonex.collagephotoeditor.customview.FocusImageView;
import com.alnonex.collagephotoeditor.databinding.ActivityEditBinding;
import com.alnonex.collagephotoeditor.listner.AdapterOnClick;
import com.alnonex.collagephotoeditor.listner.AdapterOnFilterClick;
import com.alnonex.collagephotoeditor.listner.AdapterStickerOnClick;
import com.alnonex.collagephotoeditor.listner.onFullAdClick;
import com.alnonex.collagephotoeditor.sticker.ClipArtView;
import com.alnonex.collagephotoeditor.sticker.TextArtView;
import com.alnonex.collagephotoeditor.utils.Constants;
import com.alnonex.collagephotoeditor.utils.GPUImageFilterTools;
import com.alnonex.collagephotoeditor.utils.PhotoUtils;
import com.alnonex.collagephotoeditor.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import norvania.com.imageprocessing.ImageProcessor;
import norvania.com.imageprocessing.filter.processing.CircleSelectiveBlurFilter;
import norvania.com.imageprocessing.filter.processing.LinearSelectiveBlurFilter;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Serves as its own click listener for the toolbar and focus-type buttons, receives focus gestures
 * from FocusImageView, and receives ad-close callbacks through onFullAdClick.
 */
public class EditorActivity extends BaseActivity implements View.OnClickListener, FocusImageView.OnImageFocusListener , onFullAdClick{

    //variable declaration
    private ActivityEditBinding binding;
    private GPUImageFilter mFilter;
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    /**
     * Created in init and added over the photo; it stays disabled except while the drawing tool is
     * chosen, so touches reach it only then.
     */
    private DrawingPanel drawingView;
    private AdapterMain adapter;
    Paint mPaint;
    private AdapterClipArt adapterClipArt;
    private AdapterFilter adapterFilter;
    private AdapterColor adapterDrawColor;
    private AdapterColor adapterTextColor;
    private AdapterTextOption adapterTextOption;
    private AdapterText adapterText;
    /**
     * The sticker or text layer that was last added or tapped; the text color and font pickers act
     * on it only when it is a TextArtView.
     */
    private View selectedView;
    private GPUImageToneCurveFilter toneFilter = new GPUImageToneCurveFilter();
    /**
     * One shared lookup filter; each filter tap that loads a bitmap replaces its bitmap, and
     * applyFilterGroup adds it to the group only while applyFilter is true.
     */
    private GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
    private boolean applyFilter;
    /**
     * Both focus filters are created by the setFocusBitmap background task and are destroyed and
     * nulled by GetFocusImage, so each focus gesture callback checks for null first.
     */
    private CircleSelectiveBlurFilter mCircleSelectiveBlurFilter;
    private LinearSelectiveBlurFilter mLinearSelectiveBlurFilter;
    /**
     * Scaled copy of the loaded photo, width + 5 by height + 5 pixels; it is the source for filter
     * thumbnails, the focus blur and the baked focus result.
     */
    private Bitmap originalbitmap;
    /**
     * Size of the fitted photo area from setimageview; the thumbnail helper divides by them and
     * the focus code uses height to flip y.
     */
    private int width, height;
    /**
     * Makes setimageview size the photo only on its first call.
     */
    private boolean resizeOnce;
    /**
     * Chooses what onAdClose does with the result: save to the gallery and share, or hand a
     * temporary file back to the caller.
     */
    private boolean fromEditor;
    /**
     * Next id for an added sticker or text layer; disableall tells layers apart by id, so each one
     * gets its own.
     */
    private int counter = 0;
    /**
     * Blurred copy of originalbitmap, shared by both live focus filters and by the one-off filters
     * in GetFocusImage.
     */
    Bitmap mBlurredImage;
    // Picasso holds its Targets weakly: these fields keep the pending loads alive.
    private Target photoTarget, filterTarget;

    /**
     * Width in dp of the blur edge for both focus modes, converted to pixels with Utils.pxFromDp
     * in initFocusFilters.
     */
    private int EXCLUDE_BLURRED_SIZE = 60;

    /**
     * The content view is set at once, but the photo load is posted 100 ms later on a main-thread
     * Handler, giving the first layout pass time to size layoutMain, which setimageview divides by
     * and fits to.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit);

        // Only the path of this Uri is used, so it has to name a local file.
        Uri uri = getIntent().getParcelableExtra("imageUri");
        fromEditor = getIntent().getBooleanExtra(Constant.FROMEDITOR, false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Picasso.get().load(new File(uri.getPath())).into(photoTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // setimageview runs before init so originalbitmap already exists when init
                        // hands it to the filter adapter.
                        setimageview(bitmap);
                        init();
                    }

                    // A failed load does nothing: init never runs, the menus stay empty, and
                    // onBackPressed goes straight to the discard dialog because adapter is still
                    // null.
                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
            }
        }, 100);
    }

    //method to animate view Enter/Exit
    void animateView(final View enterView, final View exitView) {
        if (enterView != null) {
            Animation animShow = AnimationUtils.loadAnimation(activity, R.anim.grow_from_bottom);
            animShow.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The entering panel turns visible when its grow animation starts, so it is
                    // visible while it animates.
                    enterView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    enterView.setAnimation(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            enterView.startAnimation(animShow);
        }

        if (exitView != null) {
            Animation animHide = AnimationUtils.loadAnimation(activity, R.anim.shrink_from_bottom);
            animHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The leaving panel is hidden only after its shrink animation ends; until then
                    // getVisibleView still reports it as open.
                    exitView.setVisibility(View.GONE);
                    exitView.setAnimation(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            exitView.startAnimation(animHide);
        }
    }

    /*Returns the currently visible bottom panel, or null if none is shown*/
    public View getVisibleView() {
        if (binding.rvFilter.getVisibility() == View.VISIBLE)
            return binding.rvFilter;

        if (binding.rvClipArt.getVisibility() == View.VISIBLE)
            return binding.rvClipArt;

        if (binding.rvText.getVisibility() == View.VISIBLE)
            return binding.rvText;

        if (binding.rvTextColor.getVisibility() == View.VISIBLE)
            return binding.rvTextColor;

        if (binding.llDrawing.getVisibility() == View.VISIBLE)
            return binding.llDrawing;

        if (binding.llFocusType.getVisibility() == View.VISIBLE)
            return binding.llFocusType;

        return null;
    }

    //init method
    void init() {
        drawingView = new DrawingPanel(activity);
        drawingView.setEnabled(false);
        binding.drawLayout.addView(drawingView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        binding.layoutClipArt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableall(v);
            }
        });
        binding.focusImageView.setLayoutParams(params);
        binding.focusImageView.setOnImageFocusListener(this);
        binding.focusImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.imageProcessingView.setScaleType(ImageProcessor.ScaleType.CENTER_INSIDE);

        // Main menu positions are 0 filters, 1 stickers, 2 text, 3 frames, 4 drawing and 5 focus
        // blur. Each tap first hides the focus-blur views and disables drawing, so only the chosen
        // tool stays active.
        adapter = new AdapterMain(activity, new AdapterMain.setOnClick() {
            @Override
            public void onClick(int position) {

                // The main list may be showing the text options, which case 2 switches to; any
                // menu tap restores the main menu first.
                if (!(binding.rvMain.getAdapter() instanceof AdapterMain)) {
                    binding.rvMain.setAdapter(adapter);
                }

                binding.llFocusBlur.setVisibility(View.GONE);
                binding.imageProcessingView.setVisibility(View.GONE);
                binding.focusImageView.setVisibility(View.GONE);
                drawingView.setEnabled(false);
                adapter.setSelectedPosition(position);

                switch (position) {
                    case 0:
                        if (getVisibleView() != binding.rvFilter) {
                            animateView(binding.rvFilter, getVisibleView());
                        }
                        break;
                    case 1:
                        //Stickers
                        if (!(binding.rvClipArt.getAdapter() instanceof AdapterClipArt) || !adapterClipArt.getCategoryName().equals("sticker")) {
                            adapterClipArt.changeSticker("sticker");
                            binding.rvClipArt.setAdapter(adapterClipArt);
                        }
                        if (getVisibleView() != binding.rvClipArt) {
                            animateView(binding.rvClipArt, getVisibleView());
                        }
                        break;
                    case 2:
                        // Swaps the main list to the text options and marks font style (position
                        // 2) as selected, matching the font list opened below.
                        if (!(binding.rvMain.getAdapter() instanceof AdapterTextOption)) {
                            binding.rvMain.setAdapter(adapterTextOption);
                            adapterTextOption.setSelectPosition(2);
                        }

                        if (getVisibleView() != binding.rvText) {
                            animateView(binding.rvText, getVisibleView());
                        }
                        break;

                    case 3:
                        //Frames
                        if (!(binding.rvClipArt.getAdapter() instanceof AdapterClipArt) || !adapterClipArt.getCategoryName().equals("frame")) {
                            adapterClipArt.changeSticker("frame");
                            binding.rvClipArt.setAdapter(adapterClipArt);
                        }
                        if (getVisibleView() != binding.rvClipArt) {
                            animateView(binding.rvClipArt, getVisibleView());
                        }
                        break;
                    case 4:
                        //Drawing
                        binding.ivEraseDraw.setImageResource(R.drawable.ic_erase);
                        drawingView.setEnabled(true);
                        adapterDrawColor.selectPosition(0);
                        if (getVisibleView() != binding.llDrawing) {
                            animateView(binding.llDrawing, getVisibleView());
                        }
                        setColor(Color.BLACK);
                        break;
                    case 5:
                        //focus Blur
                        setFocusBitmap();
                        binding.imageProcessingView.setVisibility(View.VISIBLE);
                        binding.focusImageView.setVisibility(View.VISIBLE);
                        binding.llFocusBlur.setVisibility(View.VISIBLE);
                        if (getVisibleView() != binding.llFocusType) {
                            animateView(binding.llFocusType, getVisibleView());
                        }
                        break;
                }
            }
        });
        binding.rvMain.setAdapter(adapter);

        //All Filter list
        adapterFilter = new AdapterFilter(activity);
        adapterFilter.onStickerClick(new AdapterOnFilterClick() {
            @Override
            public void onClick(final int position, String thumImg) {
                // Position 0 means no filter. The pass-through shaders draw the texture unchanged,
                // and applyFilter is cleared so a later applyFilterGroup builds an empty group.
                if (position == 0) {
                    // pass-through shaders: show the image without any filter
                    binding.ivGpuImage.setFilter(new GPUImageFilter(GPUImageFilter.NO_FILTER_VERTEX_SHADER,
                            GPUImageFilter.NO_FILTER_FRAGMENT_SHADER));
                    binding.ivGpuImage.requestRender();
                    applyFilter = false;
                } else {
                    //set Normal Filter
                    Picasso.get().load(thumImg).into(filterTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            lookupFilter.setBitmap(bitmap);
                            applyFilter = true;
                            applyFilterGroup();
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });
                }
            }
        });
        // originalbitmap is already set here, because init runs only after setimageview.
        adapterFilter.setBitmap(originalbitmap);
        binding.rvFilter.setAdapter(adapterFilter);

        // Clip Art
        adapterClipArt = new AdapterClipArt(activity);
        adapterClipArt.changeSticker("sticker");
        adapterClipArt.onStickerClick(new AdapterStickerOnClick() {
            @Override
            public void onClick(final int position, String path) {
                // In frame mode, position 0 clears the frame and any other position loads the
                // chosen frame into ivFrame.
                if (adapterClipArt.getCategoryName().equals("frame")) {

                    if (position != 0) {
                        Picasso.get().load(path).into(binding.ivFrame);
                    } else {
                        binding.ivFrame.setImageBitmap(null);
                    }

                } else if (adapterClipArt.getCategoryName().equals("sticker")) {
                    // Passing the container deselects every existing layer whose id differs from
                    // the container's, so only the new sticker ends up selected.
                    disableall(binding.layoutClipArt);
                    final ClipArtView mv = new ClipArtView(activity, binding.layoutClipArt);
                    mv.setImage(path);
                    mv.setId(counter++);
                    selectedView = mv;
                    mv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedView = v;
                            disableall(v);
                        }
                    });
                    binding.layoutClipArt.addView(mv);
                }
            }
        });
        binding.rvClipArt.setAdapter(adapterClipArt);

        //set Text Art Color
        adapterTextColor = new AdapterColor(activity);
        adapterTextColor.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String s, boolean flag) {
                if (selectedView instanceof TextArtView) {
                    // The highlighted text option decides which color changes: 3 fill, 4 stroke, 5
                    // shadow. The item's string goes through Color.parseColor, e.g. "#FF0000".
                    switch (adapterTextOption.getSelectPosition()) {
                        case 3:
                            ((TextArtView) selectedView).setTextColor(Color.parseColor(s));
                            break;
                        case 4:
                            ((TextArtView) selectedView).setStorkeColor(Color.parseColor(s));
                            break;
                        case 5:
                            ((TextArtView) selectedView).setShadowColor(Color.parseColor(s));
                            break;
                    }
                    binding.layoutClipArt.invalidate();
                } else {
                    Toast.makeText(activity, "Select Text to apply Color", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.rvTextColor.setAdapter(adapterTextColor);

        // Text Art Option like add, Font, Color
        adapterTextOption = new AdapterTextOption(activity, new AdapterTextOption.setOnClick() {
            @Override
            public void onClick(int position) {
                // Adding text (position 1) leaves the highlighted option unchanged, so the
                // previous color or font mode stays active.
                if (position != 1) {
                    adapterTextOption.setSelectPosition(position);
                }
                switch (position) {
                    case 0: // Back Press
                        // Deselects every layer and drops empty text layers. Then onBackPressed,
                        // seeing the text options in the main list, goes back to the main menu
                        // rather than asking to discard.
                        disableall(binding.ivBack);
                        onBackPressed();
                        break;
                    case 1: // Add Text Art View on Main Layout
                        addText();
                        break;
                    case 2: // Show Font Style
                        if (!(binding.rvText.getAdapter() instanceof AdapterText)) {
                            binding.rvText.setAdapter(adapterText);
                        }
                        if (getVisibleView() != binding.rvText) {
                            animateView(binding.rvText, getVisibleView());
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:  // Text Color, Stroke Color, Shadow Color
                        if (getVisibleView() != binding.rvTextColor) {
                            animateView(binding.rvTextColor, getVisibleView());
                        }
                        break;
                }
            }
        });

        // Font Style
        adapterText = new AdapterText(activity);
        adapterText.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String fontPath, boolean flag) {
                if (selectedView instanceof TextArtView) {
                    TextArtView tv = (TextArtView) selectedView;
                    // fontPath lies inside the app assets.
                    Typeface face = Typeface.createFromAsset(getAssets(), fontPath);
                    if (face != null) {
                        tv.setFont(face);
                    }

                } else {
                    Toast.makeText(activity, "Select Text to apply font style.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.rvText.setAdapter(adapterText);

        // drawing Art Color
        adapterDrawColor = new AdapterColor(activity);
        adapterDrawColor.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String s, boolean flag) {

                // Any color tap also restores the normal eraser icon and replaces the eraser with
                // a brush of that color.
                adapterDrawColor.selectPosition(position);

                binding.ivEraseDraw.setImageResource(R.drawable.ic_erase);
                adapterDrawColor.selectPosition(position);
                setColor(Color.parseColor(s));
            }
        });
        binding.rvDrawColor.setAdapter(adapterDrawColor);
        // Opens the filter panel as the starting tool.
        animateView(binding.rvFilter, getVisibleView());
        setOnClickEvents();
    }

    /**
     * The ad view is attached and this activity registered as the ad-close target on every resume,
     * so onAdClose reaches the activity that is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        adViewToLayout(binding.adLayout);
        appClass.setFullAdCloseCallback(this);
    }

    //onClick Event
    void setOnClickEvents() {
        binding.ivBack.setOnClickListener(this);
        binding.ivEraseDraw.setOnClickListener(this);
        binding.layoutClipArt.setOnClickListener(this);
        binding.llCircle.setOnClickListener(this);
        binding.llLinear.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
    }

    //method for set the eraser paint
    void setErase() {
        mPaint = new Paint();
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setAntiAlias(true);
        drawingView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mPaint.setStrokeWidth(40);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        drawingView.changePaint(mPaint);
    }

    //method for set the Brush and Color
    void setColor(int color) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setMaskFilter(null);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setDither(true);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(6);  //set size of Brush
        drawingView.changePaint(mPaint);
    }

    //method to add the Text
    void addText() {
        final TextArtView tv = new TextArtView(activity, binding.layoutClipArt);
        tv.setId(counter++);
        tv.setTextColor(Color.WHITE);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedView = v;
                disableall(v);
            }
        });
        selectedView = tv;
        binding.layoutClipArt.addView(tv);
    }

    @Override
    public void onBackPressed() {

        // When the text options are showing, Back only returns to the main menu and hides the open
        // panel and focus-blur views. Only from the main menu, or before the photo has loaded, does
        // it ask to discard the edit.
        if (adapter != null && !(binding.rvMain.getAdapter() instanceof AdapterMain)) {
            binding.rvMain.setAdapter(adapter);
            // -1 clears the main menu highlight; animateView with a null enter view only hides the
            // open panel.
            adapter.setSelectedPosition(-1);
            animateView(null, getVisibleView());
            if (binding.llFocusBlur.getVisibility() == View.VISIBLE) {
                binding.llFocusBlur.setVisibility(View.GONE);
                binding.imageProcessingView.setVisibility(View.GONE);
                binding.focusImageView.setVisibility(View.GONE);
            }
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.discardchanges))
                    .setMessage(getString(R.string.backmessage))
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    //method for remove border of other view
    void disableall(View v) {
        for (int i = 0; i < binding.layoutClipArt.getChildCount(); i++) {
            if (binding.layoutClipArt.getChildAt(i) instanceof ClipArtView) {
                if (binding.layoutClipArt.getChildAt(i).getId() != v.getId()) {
                    ((ClipArtView) binding.layoutClipArt.getChildAt(i)).disableAll();
                }
            } else {
                if (binding.layoutClipArt.getChildAt(i) instanceof TextArtView) {
                    if (binding.layoutClipArt.getChildAt(i).getId() != v.getId()) {
                        ((TextArtView) binding.layoutClipArt.getChildAt(i)).disableAll();

                        if (((TextArtView) binding.layoutClipArt.getChildAt(i)).getText().isEmpty())
                            binding.layoutClipArt.removeView(binding.layoutClipArt.getChildAt(i--));
                    }
                }
            }
        }
    }

    // method for Apply filter
    void applyFilterGroup() {
        List<GPUImageFilter> list = new LinkedList<>();
        if (applyFilter) {
            list.add(lookupFilter);
        }
        GPUImageFilterGroup group = new GPUImageFilterGroup(list);
        binding.ivGpuImage.setFilter(group);
        binding.ivGpuImage.requestRender();
    }

    //method for set the ImageView
    public void setimageview(Bitmap mainBitmap) {
        if (mainBitmap != null) {
            try {
                if (resizeOnce)
                    return;
                // The flag is set before sizing, so a failure further down still blocks any later
                // call.
                resizeOnce = true;


                if (binding.layoutMain.getWidth() * 1.0f / binding.layoutMain.getHeight() > mainBitmap.getWidth() * 1.0f / mainBitmap.getHeight()) {
                    height = binding.layoutMain.getHeight();
                    width = height * mainBitmap.getWidth() / mainBitmap.getHeight();

                } else {
                    width = binding.layoutMain.getWidth();
                    height = width * mainBitmap.getHeight() / mainBitmap.getWidth();

                }
                if (width <= 0 && height <= 0) {
                    return;
                }
                Log.v("Width n Height", width + ":" + height);
                // The bitmap is scaled 5 px larger than the fitted area in each direction, while
                // layoutResize below gets exactly width by height, centered.
                originalbitmap = Bitmap.createScaledBitmap(mainBitmap, width + 5, height + 5, false);
                if (originalbitmap != null) {
                    binding.ivGpuImage.setImage(originalbitmap);
                    // The filter adapter, when it already exists, gets the new bitmap for its
                    // thumbnails.
                    if (adapterFilter != null) {
                        adapterFilter.setBitmap(originalbitmap);
                    }
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                binding.layoutResize.setLayoutParams(params);
                binding.layoutResize.invalidate();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //method for set the FocusImage
    public void setFocusBitmap() {
        binding.imageProcessingView.setScaleType(ImageProcessor.ScaleType.CENTER_INSIDE);
        binding.imageProcessingView.setImage(originalbitmap);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                if (mLinearSelectiveBlurFilter != null && mCircleSelectiveBlurFilter != null) {
                    mLinearSelectiveBlurFilter = new LinearSelectiveBlurFilter(mLinearSelectiveBlurFilter.getLine(), mLinearSelectiveBlurFilter.getRadius(), mLinearSelectiveBlurFilter.getExclude());
                    mLinearSelectiveBlurFilter.setRecycleBitmap(false);

                    mCircleSelectiveBlurFilter = new CircleSelectiveBlurFilter(mCircleSelectiveBlurFilter.getCenterPoint(), mCircleSelectiveBlurFilter.getRadius(), mCircleSelectiveBlurFilter.getBlurSize());
                    mCircleSelectiveBlurFilter.setRecycleBitmap(false);
                } else {
                    initFocusFilters();
                }

                mBlurredImage = PhotoUtils.blurImage(originalbitmap, 30.0f);
                mCircleSelectiveBlurFilter.setBitmap(mBlurredImage);
                mLinearSelectiveBlurFilter.setBitmap(mBlurredImage);
                return null;


            }

            @Override
            protected void onPostExecute(Void result) {
                // Circle mode is shown each time the tool opens; performClick goes through onClick
                // to circleFocusButtonClick, which highlights the circle button and sets focus
                // type 0.
                binding.focusImageView.setDisplayFocus(true);
                binding.imageProcessingView.setFilter(mCircleSelectiveBlurFilter);
                binding.imageProcessingView.requestRender();
                binding.llCircle.performClick();
            }
        }.execute(); // serial, like GetFocusImage, so a Done that comes early waits for this
    }

    /**
     * Focus type 0 is what GetFocusImage later reads to pick the circle filter; the filter is
     * initialised on first use before it is shown.
     */
    public void circleFocusButtonClick() {
        binding.ivCircle.setBackgroundResource(R.drawable.circle_border);
        binding.ivLinear.setBackgroundColor(Color.TRANSPARENT);
        binding.focusImageView.setFocusType(0);
        binding.focusImageView.setDisplayFocus(true);

        if (mCircleSelectiveBlurFilter != null) {
            if (!mCircleSelectiveBlurFilter.isInitialized()) {
                mCircleSelectiveBlurFilter.init();
            }
            binding.imageProcessingView.setFilter(mCircleSelectiveBlurFilter);
            binding.imageProcessingView.requestRender();
        }
    }

    /**
     * Same as circle mode but for the linear filter, with focus type 1.
     */
    public void linearFocusButtonClick() {
        binding.ivCircle.setBackgroundColor(Color.TRANSPARENT);
        binding.ivLinear.setBackgroundResource(R.drawable.circle_border);
        binding.focusImageView.setFocusType(1);
        binding.focusImageView.setDisplayFocus(true);
        if (mLinearSelectiveBlurFilter != null) {
            if (!mLinearSelectiveBlurFilter.isInitialized()) {
                mLinearSelectiveBlurFilter.init();
            }
            binding.imageProcessingView.setFilter(mLinearSelectiveBlurFilter);
            binding.imageProcessingView.requestRender();
        }
    }

    /**
     * Asks the overlay for default shapes sized to the fitted area: a circle as x, y and radius,
     * and a line as three line values plus a radius. Both get a blur edge of EXCLUDE_BLURRED_SIZE
     * dp in pixels.
     */
    private void initFocusFilters() {
        binding.focusImageView.setupFocusInfos(width, height);

        float[] circleFocusInfo = binding.focusImageView.getCircle();
        mCircleSelectiveBlurFilter = new CircleSelectiveBlurFilter();
        mCircleSelectiveBlurFilter.setRecycleBitmap(false);
        mCircleSelectiveBlurFilter.setBlurSize(Utils.pxFromDp(activity, EXCLUDE_BLURRED_SIZE));
        mCircleSelectiveBlurFilter.setCenterPoint(new float[]{circleFocusInfo[0],
                circleFocusInfo[1]});
        mCircleSelectiveBlurFilter.setRadius(circleFocusInfo[2]);

        float[] linearFocusInfo = binding.focusImageView.getLinearFocusInfos(width, height);
        mLinearSelectiveBlurFilter = new LinearSelectiveBlurFilter();
        mLinearSelectiveBlurFilter.setRecycleBitmap(false);
        mLinearSelectiveBlurFilter.setExclude(Utils.pxFromDp(activity, EXCLUDE_BLURRED_SIZE));
        mLinearSelectiveBlurFilter.setLine(new float[]{linearFocusInfo[0],
                linearFocusInfo[1], linearFocusInfo[2]});
        mLinearSelectiveBlurFilter.setRadius(linearFocusInfo[3]);
    }

    @Override
    public void onCircleFocus(float[] circleInfo, float radius) {
        // The overlay reports y from the top, while the filter is given y measured from the
        // bottom. With a view height of 1000, a touch at y 200 becomes 800.
        // The filters are null until the setup task makes them, and after Done clears them.
        CircleSelectiveBlurFilter filter = mCircleSelectiveBlurFilter;
        if (filter == null)
            return;
        filter.setCenterPoint(new float[]{circleInfo[0], binding.focusImageView.getHeight() - circleInfo[1]});
        filter.setRadius(radius);
        binding.imageProcessingView.requestRender();
    }

    /**
     * Unlike the circle, the line values go to the filter unchanged, without flipping y.
     */
    @Override
    public void onLinearFocus(float[] lineInfo, float radius) {
        LinearSelectiveBlurFilter filter = mLinearSelectiveBlurFilter;
        if (filter == null)
            return;
        filter.setLine(lineInfo);
        filter.setRadius(radius);
        binding.imageProcessingView.requestRender();
    }

    @Override
    public void onNoFocus() {

    }

    /**
     * Copies the bottom bitmap into a new one of the same size and config, then draws the top one
     * unscaled at the origin. Any part of the top beyond the bottom's size is cut off; onAdClose
     * uses it to merge the GPU render with the layers.
     */
    public static Bitmap overlay(Bitmap bottomBitmap, Bitmap topBitmap) {
        Bitmap bmOverlay = Bitmap.createBitmap(bottomBitmap.getWidth(), bottomBitmap.getHeight(), bottomBitmap.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bottomBitmap, new Matrix(), null);
        canvas.drawBitmap(topBitmap, 0, 0, null);
        return bmOverlay;
    }

    /**
     * Run by Done while the focus panel is open. Renders the chosen focus mode onto originalbitmap
     * with one-off filters, then destroys and nulls both live filters, so the next focus session
     * starts from initFocusFilters defaults.
     */
    class GetFocusImage extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Called with width and height themselves, both ratios are 1, so thumbSize is {width,
            // height}, both paddings are 0 and scaleRatio is 1; the overlay coordinates pass
            // through unchanged.
            int[] thumbSize = calculateThumbnailSize(width, height);
            float extraPaddingHorizontal = (width - thumbSize[0]) / 2.0f;
            float extraPaddingVertical = (height - thumbSize[1]) / 2.0f;
            float scaleRatio = 1;
            Bitmap resultBit;

            if (binding.focusImageView.getFocusType() == 0) {
                ALog.d("FocusAction", "circleView");
                float circleInfo[] = binding.focusImageView.getCircle();
                circleInfo[0] = (circleInfo[0] - extraPaddingHorizontal) * scaleRatio;
                circleInfo[1] = (circleInfo[1] - extraPaddingVertical) * scaleRatio;
                circleInfo[2] *= scaleRatio;

                CircleSelectiveBlurFilter circleFilter = new CircleSelectiveBlurFilter();
                circleFilter.setBlurSize(mCircleSelectiveBlurFilter.getBlurSize() * scaleRatio);
                circleFilter.setRecycleBitmap(true);
                circleFilter.setRadius(circleInfo[2]);
                // y is flipped against the fitted height, as in onCircleFocus: with height 810, y
                // 200 becomes 610.
                circleFilter.setCenterPoint(new float[]{circleInfo[0],
                        height - circleInfo[1]});
                circleFilter.setBitmap(mBlurredImage);

                resultBit = ImageProcessor.getFiltratedBitmap(originalbitmap, circleFilter);
            } else {
                float lineInfo[] = binding.focusImageView.getLinearFocusInfos(scaleRatio, extraPaddingHorizontal, extraPaddingVertical);
                LinearSelectiveBlurFilter linearFilter = new LinearSelectiveBlurFilter();
                linearFilter.setRecycleBitmap(true);
                linearFilter.setExclude(mLinearSelectiveBlurFilter.getExclude() * scaleRatio);
                linearFilter.setRadius(lineInfo[3]);
                linearFilter.setLine(new float[]{lineInfo[0],
                        lineInfo[1], lineInfo[2]});
                linearFilter.setBitmap(mBlurredImage);

                resultBit = ImageProcessor.getFiltratedBitmap(originalbitmap, linearFilter);
            }

            // After this the focus gesture callbacks see null and ignore touches until the focus
            // tool is opened again.
            mCircleSelectiveBlurFilter.setRecycleBitmap(true);
            mCircleSelectiveBlurFilter.destroy();
            mCircleSelectiveBlurFilter = null;
            mLinearSelectiveBlurFilter.setRecycleBitmap(true);
            mLinearSelectiveBlurFilter.destroy();
            mLinearSelectiveBlurFilter = null;
            return resultBit;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The baked result replaces the GPU image, so later lookup filters apply on top of the
            // blurred photo; the focus views and the open panel are then hidden.
            binding.ivGpuImage.setImage(bitmap);
            binding.imageProcessingView.setVisibility(View.GONE);
            binding.focusImageView.setVisibility(View.GONE);
            binding.llFocusBlur.setVisibility(View.GONE);
            animateView(null,getVisibleView());
        }
    }

    public float calculateScaleRatio(int imageWidth, int imageHeight) {
        float widthRatio = imageWidth * 1.0f / width;
        float heightRatio = imageHeight * 1.0f / height;
        return Math.max(widthRatio, heightRatio);
    }

    /**
     * Fits an image size into width by height using the larger ratio. Image 2160x1200 in 1080x810:
     * ratios 2 and 1.48, so the scale is 2 and the size {1080, 600}. The float comparison is exact
     * because scaleRatio is one of the two ratios.
     */
    public int[] calculateThumbnailSize(int imageWidth, int imageHeight) {
        int[] thumbSize = new int[2];
        float widthRatio = imageWidth * 1.0f / width;
        float heightRatio = imageHeight * 1.0f / height;
        float scaleRatio = Math.max(widthRatio, heightRatio);
        if (scaleRatio == widthRatio) {
            thumbSize[0] = width;
            thumbSize[1] = (int) (imageHeight * 1.0f / scaleRatio);
        } else {
            thumbSize[0] = (int) (imageWidth * 1.0f / scaleRatio);
            thumbSize[1] = height;
        }
        return thumbSize;
    }

    /**
     * Merges the GPU render with the layers drawn from layoutSaveView. With fromEditor, the merged
     * bitmap is saved to the gallery and its path is passed to ShareActivity; otherwise it is
     * written to a temporary file whose URI and path are returned with RESULT_OK before finishing.
     */
    @Override
    public void onAdClose() {
        try {
            if (fromEditor) {
                Bitmap bitmap = overlay(binding.ivGpuImage.capture(), Constants.getBitmapFromView(binding.layoutSaveView));
                File bitmapFile = Constants.saveBitmapToGallery(activity, bitmap);
                startActivity(new Intent(activity, ShareActivity.class)
                        .putExtra("imageUri", bitmapFile.getAbsolutePath()));
            } else {
                Bitmap bitmap = overlay(binding.ivGpuImage.capture(), Constants.getBitmapFromView(binding.layoutSaveView));
                File bitmapFile = Constants.tempBitmap(activity, bitmap);
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(bitmapFile));
                intent.putExtra("editedImage", bitmapFile.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoAdsCloseWithoutReward() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivDone:
                // With the focus panel open, Done bakes the blur rather than saving. Otherwise
                // every layer is deselected, which also drops empty text layers, and the ad is
                // shown; the save itself happens in onAdClose.
                if (getVisibleView() == binding.llFocusType) {
                    new GetFocusImage().execute();
                } else {
                    disableall(v);
                    appClass.showInterstitialAd(activity);
                }
                break;
            case R.id.ivEraseDraw:
                // The eraser icon shows as selected until a drawing color is tapped or the drawing
                // tool is chosen again.
                binding.ivEraseDraw.setImageResource(R.drawable.ic_erase_select);
                setErase();
                break;
            case R.id.layoutClipArt: {
                disableall(v);
            }
            break;
            case R.id.llCircle:
                circleFocusButtonClick();
                break;
            case R.id.llLinear:
                linearFocusButtonClick();
                break;
        }
    }
}
