/*
 * Finds the share screen's ten views by id in the inflated root, casts them, passes them to
 * ActivityShareBinding in that class's parameter order, and records this binding on the root.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnonex.collagephotoeditor.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {
    /**
     * Maps each view id to the slot of the bindings array that the private constructor reads it
     * from; slots run from 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHome, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.ivFacebook, 4);
        sViewsWithIds.put(R.id.ivGoolge, 5);
        sViewsWithIds.put(R.id.ivWhatsapp, 6);
        sViewsWithIds.put(R.id.ivInstagram, 7);
        sViewsWithIds.put(R.id.ivTwitter, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.adLayout, 10);
    }
    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count is 11 so that slot 10, adLayout's slot and the highest one, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's order, not slot order: adLayout from slot 10 comes first,
        // then ivBack from slot 1 and ivFacebook from slot 4. The list ends with ivTwitter from
        // slot 8 and ivWhatsapp from slot 6.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[10],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[6]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
