package com.alnonex.collagephotoeditor.ui.fragment;

import android.app.Fragment;

/**
 * Base of the picker's framework fragments.
 */
public class BaseFragment extends Fragment {
    /**
     * True while this fragment is added to an activity that is not finishing, so results that
     * arrive late may still touch its views.
     */
    public boolean already() {
        return isAdded() && !getActivity().isFinishing();
    }

    /**
     * Shows the title in the activity's header.
     */
    public void setTitle(int resId) {
        getActivity().setTitle(resId);
    }
}
