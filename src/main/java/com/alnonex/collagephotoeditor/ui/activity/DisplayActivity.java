/*
 * Shows a paged horizontal grid of collage templates or frames and leads the user from choosing
 * one to a detail screen. The frame flag in the intent picks the source list, and the grid pages
 * are 5 rows by 4 columns. A click stores the item and shows an interstitial ad. When the ad
 * closes, storage permission is requested, and then the photo picker opens for as many images as
 * the item has photo slots. The picked paths are written into the item's slots and passed, with a
 * template index, to the frame or template detail activity, and this activity then finishes.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.adapter.RecyclerViewAdapter;
import com.alnonex.collagephotoeditor.databinding.ActivityDisplayBinding;
import com.alnonex.collagephotoeditor.gridpagersnaphelper.GridPagerSnapHelper;
import com.alnonex.collagephotoeditor.gridpagersnaphelper.GridPagerUtils;
import com.alnonex.collagephotoeditor.gridpagersnaphelper.transform.OneRowDataTransform;
import com.alnonex.collagephotoeditor.listner.OnPageChangeListener;
import com.alnonex.collagephotoeditor.listner.OnTemplateItemClickListener;
import com.alnonex.collagephotoeditor.listner.onFullAdClick;
import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.alnonex.collagephotoeditor.template.PhotoItem;
import com.alnonex.collagephotoeditor.utils.Constants;
import com.alnonex.collagephotoeditor.utils.TemplateImageUtils;
import com.alnonex.collagephotoeditor.utils.frame.FrameImageUtils;

import java.util.ArrayList;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

public class DisplayActivity extends BaseActivity implements OnTemplateItemClickListener, onFullAdClick {
    /**
     * Extra keys that this activity reads from its own intent and writes into the intent for the
     * detail activity.
     */
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_IMAGE_IN_TEMPLATE_COUNT = "imageInTemplateCount";
    public static final String EXTRA_SELECTED_TEMPLATE_INDEX = "selectedTemplateIndex";
    public static final String EXTRA_IS_FRAME_IMAGE = "frameImage";
    public static final String EXTRA_IS_FRAME_NAME = "framename";
    private static final int REQUEST_SELECT_PHOTO = 789;
    private ActivityDisplayBinding binding;
    /**
     * mTemplateItemList is the filtered list used for index lookups, while mAllTemplateItemList
     * feeds the adapter. mImageInTemplateCount stays at 0 because nothing in this class changes
     * it, so the filtered list holds every item and its indexes match the adapter's source.
     */
    private ArrayList<TemplateItem> mTemplateItemList = new ArrayList<>();
    private ArrayList<TemplateItem> mAllTemplateItemList = new ArrayList<>();
    /**
     * A value of 0 turns off the filter by photo slot count.
     */
    private int mImageInTemplateCount = 0;
    private boolean mFrameImages = false;
    private int mSelectedTemplateIndex = 0;
    public TemplateItem templateItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_display);
        // Restores the selected index so that a picker result arriving after recreation looks up
        // the same template.
        if (savedInstanceState != null)
            mSelectedTemplateIndex = savedInstanceState.getInt(EXTRA_SELECTED_TEMPLATE_INDEX);
        mFrameImages = getIntent().getBooleanExtra(EXTRA_IS_FRAME_IMAGE, false);
        binding.ivTitle.setText(getIntent().getStringExtra(EXTRA_IS_FRAME_NAME));
        // With the frame flag true, frames are loaded; with it false or absent, templates are
        // loaded from assets.
        if (mFrameImages) {
            loadFrameImages(false);
        } else {
            loadFrameImages(true);
        }
        // Five rows by four columns gives 20 templates per page.
        configRecyclerView(5, 4);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-run on every resume so the ad layout and the close callback are set again after
        // returning from other screens.
        adViewToLayout(binding.adLayout);
        appClass.setFullAdCloseCallback(this);

    }

    private void loadFrameImages(boolean isDataFromAsset) {
        mAllTemplateItemList.clear();
        if (isDataFromAsset) {
            ArrayList<TemplateItem> templateItemsFromAssetFolder = TemplateImageUtils.loadTemplates();
            mAllTemplateItemList.addAll(templateItemsFromAssetFolder);
        } else {
            ArrayList<TemplateItem> frameTemplates = FrameImageUtils.loadFrameImages(this);
            mAllTemplateItemList.addAll(frameTemplates);
        }
        mTemplateItemList.clear();
        // Example: with a count of 2, only templates with exactly two photo items are kept, and a
        // template with three is dropped.
        if (mImageInTemplateCount > 0) {
            for (TemplateItem templateItem : mAllTemplateItemList) {
                if (templateItem.getPhotoItemList().size() == mImageInTemplateCount) {
                    mTemplateItemList.add(templateItem);
                }
            }
        } else {
            mTemplateItemList.addAll(mAllTemplateItemList);
        }
    }

    private void configRecyclerView(int row, int column) {
        // In a horizontal GridLayoutManager the span count is the number of rows, so row goes
        // here, not column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, row, GridLayoutManager.HORIZONTAL, false);
        binding.rvDisplay.setLayoutManager(layoutManager);
        GridPagerSnapHelper snapHelper = new GridPagerSnapHelper();
        snapHelper.setRow(row).setColumn(column);

        snapHelper.attachToRecyclerView(binding.rvDisplay);
        int[] screenResolution = Constants.getScreenResolution(this);
        // Each cell is a quarter of the screen width; for example, a width of 1080 px gives 270 px
        // cells.
        int itemWidth = screenResolution[0] / column;
        List dataList = GridPagerUtils.transformAndFillEmptyData(new OneRowDataTransform(row, column), mAllTemplateItemList);
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(this, dataList, itemWidth, this);
        binding.rvDisplay.setAdapter(recyclerViewAdapter);
        binding.circularIndicator.setRecyclerView(binding.rvDisplay);
        binding.circularIndicator.setPageColumn(column);
        binding.circularIndicator.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

    }

    @Override
    public void onTemplateItemClick(TemplateItem item) {
        // Stored in a field because onAdClose receives no item; the permission request follows
        // there.
        this.templateItem = item;
        // the permission request follows once the interstitial is closed (see onAdClose)
        appClass.showInterstitialAd(activity);
    }

    private void onAskPermissionGallery(TemplateItem item) {
        new PermissionWrapper.Builder(activity)
                .addPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .addPermissionRationale("Need to Access Storage to save Image.")
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        // Guards against a null item before it is dereferenced for the index and
                        // the slot count.
                        if (item == null) return;
                        // The index into the filtered list is saved in the instance state and read
                        // back in onActivityResult.
                        mSelectedTemplateIndex = mTemplateItemList.indexOf(item);
                        Intent intent = new Intent(activity, SelectPhotoActivity.class);
                        // The picker is allowed as many images as the template has photo slots.
                        intent.putExtra("imageCount", item.getPhotoItemList().size());
                        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
                    }

                    @Override
                    public void onDenied(String permission) {

                    }
                }).build().request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_TEMPLATE_INDEX, mSelectedTemplateIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");

                TemplateItem templateItem = mTemplateItemList.get(mSelectedTemplateIndex);
                // Taking the smaller of the two counts keeps both lists in range. For example, a
                // template with 3 slots and 2 picked paths fills slots 0 and 1, and slot 2 keeps
                // whatever path it already had, or null.
                int imageMax = Math.min(templateItem.getPhotoItemList().size(), paths.size());
                for (int i = 0; i < imageMax; i++) {
                    templateItem.getPhotoItemList().get(i).imagePath = paths.get(i);
                }
                Intent intent ;
                if (mFrameImages)
                    intent = new Intent(this, FrameDetailActivity.class);
                else
                    intent = new Intent(this, TemplateDetailActivity.class);
                intent.putExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT, templateItem.getPhotoItemList().size());
                intent.putExtra(EXTRA_IS_FRAME_IMAGE, mFrameImages);
                // With no filter, the detail activity receives the index among the templates that
                // share the clicked one's slot count. For example, with slot counts [1,2,3,2,2],
                // clicking the fourth item gives the sublist of the three 2-slot items and an
                // index of 1.
                if (mImageInTemplateCount == 0) {
                    ArrayList<TemplateItem> templateItems = new ArrayList<>();
                    for (TemplateItem item : mTemplateItemList) {
                        if (item.getPhotoItemList().size() == templateItem.getPhotoItemList().size()) {
                            templateItems.add(item);
                        }
                    }
                    int selectedIndex = templateItems.indexOf(templateItem);
                    intent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, selectedIndex);
                } else {
                    intent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, mSelectedTemplateIndex);
                }

                ArrayList<String> imagePaths = new ArrayList<>();
                for (PhotoItem item : templateItem.getPhotoItemList()) {
                    // Null paths become "" so the list has one entry per slot, in slot order.
                    if (item.imagePath == null) {
                        item.imagePath = "";
                    }
                    imagePaths.add(item.imagePath);
                }
                intent.putExtra(EXTRA_IMAGE_PATHS, imagePaths);
                startActivity(intent);
                // Finishing removes the grid from the back stack, so Back from the detail screen
                // does not return here.
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onAdClose() {
        // Proceeds only if a template was clicked before the ad closed.
        if (templateItem != null) {
            onAskPermissionGallery(templateItem);
        }
    }

    @Override
    public void onVideoAdsCloseWithoutReward() {

    }
}
