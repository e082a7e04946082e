/*
 * Picks the concrete ViewDataBinding class for an inflated layout and translates between layout
 * resource ids, view tag strings and binding variable names. getDataBinder first turns an Android
 * layout resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then reads
 * the root view's tag to choose between the default and the sw600dp binding class for that layout.
 * getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards, so the methods
 * share no state that changes. collectDependencies returns one further mapper, from the base
 * adapters library.
 */
package com.alnonex.collagephotoeditor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonex.collagephotoeditor.databinding.ActivityDisplayBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityDisplayBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityEditBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityEditBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityMainBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityMainBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityPhotocollageBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityPhotocollageBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivitySelectPhotoBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivitySelectPhotoBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityShareBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityShareBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivitySplashBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivitySplashBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityTemplateDetailBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ActivityTemplateDetailBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.FragmentGalleryAlbumBindingImpl;
import com.alnonex.collagephotoeditor.databinding.FragmentGalleryAlbumBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.FragmentPhotocollageBindingImpl;
import com.alnonex.collagephotoeditor.databinding.FragmentPhotocollageBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.FragmentSelectGalleryPhotoBindingImpl;
import com.alnonex.collagephotoeditor.databinding.FragmentSelectGalleryPhotoBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemBackgroundBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemBackgroundBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemClipartBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemClipartBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemColorBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemColorBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemFilterBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemFilterBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemGalleryAlbumBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemGalleryAlbumBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemGalleryPhotoBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemGalleryPhotoBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemMainBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemMainBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemPreviewTemplateHorBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemPreviewTemplateHorBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemTextBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemTextBindingSw600dpImpl;
import com.alnonex.collagephotoeditor.databinding.ItemThumbBindingImpl;
import com.alnonex.collagephotoeditor.databinding.ItemThumbBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has two binding classes, one for the plain layout folder and one for
 * the sw600dp folder, and this mapper decides between them at bind time by the root view's tag
 * rather than by the layout id alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as a layout this mapper does not know; each constant must stay
   * positive, unique and matched by one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYDISPLAY = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPHOTOCOLLAGE = 4;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 5;

  private static final int LAYOUT_ACTIVITYSHARE = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAIL = 8;

  private static final int LAYOUT_FRAGMENTGALLERYALBUM = 9;

  private static final int LAYOUT_FRAGMENTPHOTOCOLLAGE = 10;

  private static final int LAYOUT_FRAGMENTSELECTGALLERYPHOTO = 11;

  private static final int LAYOUT_ITEMBACKGROUND = 12;

  private static final int LAYOUT_ITEMCLIPART = 13;

  private static final int LAYOUT_ITEMCOLOR = 14;

  private static final int LAYOUT_ITEMFILTER = 15;

  private static final int LAYOUT_ITEMGALLERYALBUM = 16;

  private static final int LAYOUT_ITEMGALLERYPHOTO = 17;

  private static final int LAYOUT_ITEMMAIN = 18;

  private static final int LAYOUT_ITEMPREVIEWTEMPLATEHOR = 19;

  private static final int LAYOUT_ITEMTEXT = 20;

  /**
   * The highest number, 21, equals the count of layouts, and the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP below is sized to that count.
   */
  private static final int LAYOUT_ITEMTHUMB = 21;

  /**
   * The capacity of 21 is only a starting size; SparseIntArray grows if more layouts are added, so
   * a wrong figure costs an extra allocation, not a failure.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put links one layout resource id to its internal number; a new layout needs an entry
    // here, a constant above, a case in getDataBinder and two tag keys in InnerLayoutIdLookup, or
    // binding it falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_display, LAYOUT_ACTIVITYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_photocollage, LAYOUT_ACTIVITYPHOTOCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.activity_template_detail, LAYOUT_ACTIVITYTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.fragment_gallery_album, LAYOUT_FRAGMENTGALLERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.fragment_photocollage, LAYOUT_FRAGMENTPHOTOCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.fragment_select_gallery_photo, LAYOUT_FRAGMENTSELECTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_background, LAYOUT_ITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_clipart, LAYOUT_ITEMCLIPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_gallery_album, LAYOUT_ITEMGALLERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_gallery_photo, LAYOUT_ITEMGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_preview_template_hor, LAYOUT_ITEMPREVIEWTEMPLATEHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnonex.collagephotoeditor.R.layout.item_thumb, LAYOUT_ITEMTHUMB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id with no entry, such as one from another library, get returns 0, the branch
    // below is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has the form folder plus layout name plus "_0", for example "layout/item_text_0"
      // or "layout-sw600dp/item_text_0", so it tells which resource folder the view was inflated
      // from and therefore which binding class fits its views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 21 internal numbers has a case, so inside this branch each path ends in a
      // return or a throw and none reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISPLAY: {
          // Calling equals on the string literal rather than on the tag means a tag of any type
          // can be compared; a tag that is not a String simply matches nothing and ends in the
          // IllegalArgumentException.
          if ("layout/activity_display_0".equals(tag)) {
            return new ActivityDisplayBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_display_0".equals(tag)) {
            return new ActivityDisplayBindingSw600dpImpl(component, view);
          }
          // Reached when the view carries a tag from some other layout, for example
          // "layout/activity_edit_0" passed with the activity_display id; the message includes the
          // received tag to show which one it was.
          throw new IllegalArgumentException("The tag for activity_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        // Here the sw600dp test comes first while the case above tests the plain folder first; the
        // two strings can never both equal the tag, so the order of the checks does not change the
        // result.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Same two-way choice as the other cases: "layout-sw600dp/activity_photocollage_0" gives
        // the sw600dp binding, "layout/activity_photocollage_0" the plain one, any other tag
        // throws.
        case  LAYOUT_ACTIVITYPHOTOCOLLAGE: {
          if ("layout-sw600dp/activity_photocollage_0".equals(tag)) {
            return new ActivityPhotocollageBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_photocollage_0".equals(tag)) {
            return new ActivityPhotocollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photocollage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout-sw600dp/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout-sw600dp/activity_share_0".equals(tag)) {
            return new ActivityShareBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAIL: {
          if ("layout/activity_template_detail_0".equals(tag)) {
            return new ActivityTemplateDetailBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_template_detail_0".equals(tag)) {
            return new ActivityTemplateDetailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYALBUM: {
          if ("layout/fragment_gallery_album_0".equals(tag)) {
            return new FragmentGalleryAlbumBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_gallery_album_0".equals(tag)) {
            return new FragmentGalleryAlbumBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOCOLLAGE: {
          if ("layout-sw600dp/fragment_photocollage_0".equals(tag)) {
            return new FragmentPhotocollageBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_photocollage_0".equals(tag)) {
            return new FragmentPhotocollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photocollage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGALLERYPHOTO: {
          if ("layout-sw600dp/fragment_select_gallery_photo_0".equals(tag)) {
            return new FragmentSelectGalleryPhotoBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_select_gallery_photo_0".equals(tag)) {
            return new FragmentSelectGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_gallery_photo is invalid. Received: " + tag);
        }
        // Item layouts follow the same pattern as activity and fragment layouts; the choice
        // depends only on the tag, not on the kind of layout.
        case  LAYOUT_ITEMBACKGROUND: {
          if ("layout-sw600dp/item_background_0".equals(tag)) {
            return new ItemBackgroundBindingSw600dpImpl(component, view);
          }
          if ("layout/item_background_0".equals(tag)) {
            return new ItemBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIPART: {
          if ("layout-sw600dp/item_clipart_0".equals(tag)) {
            return new ItemClipartBindingSw600dpImpl(component, view);
          }
          if ("layout/item_clipart_0".equals(tag)) {
            return new ItemClipartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clipart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout-sw600dp/item_color_0".equals(tag)) {
            return new ItemColorBindingSw600dpImpl(component, view);
          }
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_filter_0".equals(tag)) {
            return new ItemFilterBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYALBUM: {
          if ("layout/item_gallery_album_0".equals(tag)) {
            return new ItemGalleryAlbumBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_gallery_album_0".equals(tag)) {
            return new ItemGalleryAlbumBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYPHOTO: {
          if ("layout/item_gallery_photo_0".equals(tag)) {
            return new ItemGalleryPhotoBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_gallery_photo_0".equals(tag)) {
            return new ItemGalleryPhotoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ItemMainBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_main_0".equals(tag)) {
            return new ItemMainBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWTEMPLATEHOR: {
          if ("layout/item_preview_template_hor_0".equals(tag)) {
            return new ItemPreviewTemplateHorBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_preview_template_hor_0".equals(tag)) {
            return new ItemPreviewTemplateHorBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_template_hor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_text_0".equals(tag)) {
            return new ItemTextBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Last case; with it all internal numbers from 1 through 21 are covered by the switch.
        case  LAYOUT_ITEMTHUMB: {
          if ("layout-sw600dp/item_thumb_0".equals(tag)) {
            return new ItemThumbBindingSw600dpImpl(component, view);
          }
          if ("layout/item_thumb_0".equals(tag)) {
            return new ItemThumbBindingImpl(component, view);
          }
          // As in every case, a tag naming the right layout but an unknown folder, such as a third
          // qualifier, also ends here, since only the two exact strings are accepted.
          throw new IllegalArgumentException("The tag for item_thumb is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array means views[0] below always exists when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method; an id this mapper does not know gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its static block,
    // so the 42-entry map is built only once a non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag returns 0 instead of raising
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids; as a nested static class its table is filled on first
   * use of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 is a size hint above the two entries stored; it does not limit how many
     * ids can be added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is tied to "_all" and id 1 to "imageUri"; convertBrIdToString returns exactly these
      // strings for those ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUri");
    }
  }

  /**
   * Maps each tag string to its layout resource id; 21 layouts with two folder variants each give
   * the 42 entries the map is sized for.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Keys here must be spelled exactly as the strings tested in getDataBinder; if they differ,
      // getLayoutId returns 0 for a tag that getDataBinder would accept, or the reverse.
      sKeys.put("layout/activity_display_0", com.alnonex.collagephotoeditor.R.layout.activity_display);
      // Both folder variants point at the same R.layout value, because the plain and sw600dp files
      // share one resource name and hence one id.
      sKeys.put("layout-sw600dp/activity_display_0", com.alnonex.collagephotoeditor.R.layout.activity_display);
      sKeys.put("layout/activity_edit_0", com.alnonex.collagephotoeditor.R.layout.activity_edit);
      sKeys.put("layout-sw600dp/activity_edit_0", com.alnonex.collagephotoeditor.R.layout.activity_edit);
      sKeys.put("layout-sw600dp/activity_main_0", com.alnonex.collagephotoeditor.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.alnonex.collagephotoeditor.R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_photocollage_0", com.alnonex.collagephotoeditor.R.layout.activity_photocollage);
      sKeys.put("layout/activity_photocollage_0", com.alnonex.collagephotoeditor.R.layout.activity_photocollage);
      sKeys.put("layout-sw600dp/activity_select_photo_0", com.alnonex.collagephotoeditor.R.layout.activity_select_photo);
      sKeys.put("layout/activity_select_photo_0", com.alnonex.collagephotoeditor.R.layout.activity_select_photo);
      sKeys.put("layout-sw600dp/activity_share_0", com.alnonex.collagephotoeditor.R.layout.activity_share);
      sKeys.put("layout/activity_share_0", com.alnonex.collagephotoeditor.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.alnonex.collagephotoeditor.R.layout.activity_splash);
      sKeys.put("layout-sw600dp/activity_splash_0", com.alnonex.collagephotoeditor.R.layout.activity_splash);
      sKeys.put("layout/activity_template_detail_0", com.alnonex.collagephotoeditor.R.layout.activity_template_detail);
      sKeys.put("layout-sw600dp/activity_template_detail_0", com.alnonex.collagephotoeditor.R.layout.activity_template_detail);
      sKeys.put("layout/fragment_gallery_album_0", com.alnonex.collagephotoeditor.R.layout.fragment_gallery_album);
      sKeys.put("layout-sw600dp/fragment_gallery_album_0", com.alnonex.collagephotoeditor.R.layout.fragment_gallery_album);
      sKeys.put("layout-sw600dp/fragment_photocollage_0", com.alnonex.collagephotoeditor.R.layout.fragment_photocollage);
      sKeys.put("layout/fragment_photocollage_0", com.alnonex.collagephotoeditor.R.layout.fragment_photocollage);
      sKeys.put("layout-sw600dp/fragment_select_gallery_photo_0", com.alnonex.collagephotoeditor.R.layout.fragment_select_gallery_photo);
      sKeys.put("layout/fragment_select_gallery_photo_0", com.alnonex.collagephotoeditor.R.layout.fragment_select_gallery_photo);
      sKeys.put("layout-sw600dp/item_background_0", com.alnonex.collagephotoeditor.R.layout.item_background);
      sKeys.put("layout/item_background_0", com.alnonex.collagephotoeditor.R.layout.item_background);
      sKeys.put("layout-sw600dp/item_clipart_0", com.alnonex.collagephotoeditor.R.layout.item_clipart);
      sKeys.put("layout/item_clipart_0", com.alnonex.collagephotoeditor.R.layout.item_clipart);
      sKeys.put("layout-sw600dp/item_color_0", com.alnonex.collagephotoeditor.R.layout.item_color);
      sKeys.put("layout/item_color_0", com.alnonex.collagephotoeditor.R.layout.item_color);
      sKeys.put("layout/item_filter_0", com.alnonex.collagephotoeditor.R.layout.item_filter);
      sKeys.put("layout-sw600dp/item_filter_0", com.alnonex.collagephotoeditor.R.layout.item_filter);
      sKeys.put("layout/item_gallery_album_0", com.alnonex.collagephotoeditor.R.layout.item_gallery_album);
      sKeys.put("layout-sw600dp/item_gallery_album_0", com.alnonex.collagephotoeditor.R.layout.item_gallery_album);
      sKeys.put("layout/item_gallery_photo_0", com.alnonex.collagephotoeditor.R.layout.item_gallery_photo);
      sKeys.put("layout-sw600dp/item_gallery_photo_0", com.alnonex.collagephotoeditor.R.layout.item_gallery_photo);
      sKeys.put("layout/item_main_0", com.alnonex.collagephotoeditor.R.layout.item_main);
      sKeys.put("layout-sw600dp/item_main_0", com.alnonex.collagephotoeditor.R.layout.item_main);
      sKeys.put("layout/item_preview_template_hor_0", com.alnonex.collagephotoeditor.R.layout.item_preview_template_hor);
      sKeys.put("layout-sw600dp/item_preview_template_hor_0", com.alnonex.collagephotoeditor.R.layout.item_preview_template_hor);
      sKeys.put("layout/item_text_0", com.alnonex.collagephotoeditor.R.layout.item_text);
      sKeys.put("layout-sw600dp/item_text_0", com.alnonex.collagephotoeditor.R.layout.item_text);
      sKeys.put("layout-sw600dp/item_thumb_0", com.alnonex.collagephotoeditor.R.layout.item_thumb);
      // Last of the 42 puts; a key added twice would overwrite the earlier value, since HashMap
      // keeps one value per key.
      sKeys.put("layout/item_thumb_0", com.alnonex.collagephotoeditor.R.layout.item_thumb);
    }
  }
}
