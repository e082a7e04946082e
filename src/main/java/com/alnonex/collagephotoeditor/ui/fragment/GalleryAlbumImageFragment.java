/*
 * Builds the album grid from the fragment's arguments: onCreateView inflates the layout, hands the
 * path list and the host activity to the adapter, and retitles the activity with the album name.
 */
package com.alnonex.collagephotoeditor.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.adapter.AdapterCustomGalleryImage;
import com.alnonex.collagephotoeditor.databinding.FragmentSelectGalleryPhotoBinding;

/**
 * The photos of one album ("albumImage" paths, titled "albumName") in a grid. A tap goes to the
 * activity, which must implement AdapterCustomGalleryImage.OnSelectImageListener.
 */
public class GalleryAlbumImageFragment extends BaseFragment {
    private FragmentSelectGalleryPhotoBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_gallery_photo, container, false);
        // getArguments() is null when no bundle was set, so the fragment must be created with one
        // holding both keys.
        Bundle bundle = getArguments();
        // The cast throws ClassCastException if the host activity does not implement the listener.
        binding.rvGalleryPhoto.setAdapter(new AdapterCustomGalleryImage(getActivity(), bundle.getStringArrayList("albumImage"),
                (AdapterCustomGalleryImage.OnSelectImageListener) getActivity()));
        getActivity().setTitle(bundle.getString("albumName"));
        return binding.getRoot();
    }
}
