/*
 * Lists the device's photo albums for picking images. A background task asks the MediaStore for
 * every external image and groups the rows by bucket into GalleryAlbum objects. Back on the UI
 * thread, the albums are sorted by image count and bound to the list. Tapping an album replaces
 * the content of frame_container with GalleryAlbumImageFragment, passing it the album's image
 * paths and name. loadAlbumNames runs a separate grouped query whose rows are only written to the
 * log.
 */
package com.alnonex.collagephotoeditor.ui.fragment;

import android.app.FragmentTransaction;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.adapter.AdapterCustomGallery;
import com.alnonex.collagephotoeditor.config.ALog;
import com.alnonex.collagephotoeditor.databinding.FragmentGalleryAlbumBinding;
import com.alnonex.collagephotoeditor.model.GalleryAlbum;
import com.alnonex.collagephotoeditor.ui.activity.BaseFragmentActivity;
import com.alnonex.collagephotoeditor.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GalleryAlbumFragment extends BaseFragment {
    /**
     * Holds the sorted albums once loading finishes; it stays null until then.
     */
    private ArrayList<GalleryAlbum> mAlbums;
    private AdapterCustomGallery mAdapter;
    private Parcelable mListViewState;
    private FragmentGalleryAlbumBinding binding;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_album, container, false);

        // The scan runs on THREAD_POOL_EXECUTOR, so it can run alongside other AsyncTasks instead
        // of queuing behind them on the default serial executor.
        new AsyncTask<Void, Void, ArrayList<GalleryAlbum>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected ArrayList<GalleryAlbum> doInBackground(Void... params) {
                // This runs off the main thread, but loadPhotoAlbums reaches the content resolver
                // through getActivity(), so the fragment must still be attached while it runs.
                return loadPhotoAlbums();
            }

            @Override
            protected void onPostExecute(ArrayList<GalleryAlbum> albums) {
                super.onPostExecute(albums);

                // The progress bar is hidden and the list bound only when already() returns true;
                // otherwise the loaded albums are dropped.
                if (already()) {
                    binding.progressBar.setVisibility(View.GONE);

                    // albums with the most images first
                    Collections.sort(albums, new Comparator<GalleryAlbum>() {
                        @Override
                        public int compare(GalleryAlbum lhs, GalleryAlbum rhs) {
                            // This sorts by descending size: with rhs at 10 images and lhs at 3,
                            // the result is 7, so lhs is placed after rhs.
                            return rhs.getImageList().size() - lhs.getImageList().size();
                        }
                    });
                    mAlbums = albums;

                    mAdapter = new AdapterCustomGallery(getActivity(), mAlbums, new AdapterCustomGallery.OnGalleryAlbumClickListener() {
                        @Override
                        public void onGalleryAlbumClick(GalleryAlbum galleryAlbum) {
                            BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
                            Bundle bundle = new Bundle();
                            // The cast needs getImageList to return an ArrayList at runtime; any
                            // other List type would throw ClassCastException here.
                            bundle.putStringArrayList("albumImage", (ArrayList<String>) galleryAlbum.getImageList());
                            bundle.putString("albumName", galleryAlbum.getAlbumName());
                            GalleryAlbumImageFragment fragment = new GalleryAlbumImageFragment();
                            fragment.setArguments(bundle);
                            FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frame_container, fragment);
                            // Adding the transaction to the back stack makes Back return to this
                            // album list.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    });
                    binding.rvGalleryAlbum.setAdapter(mAdapter);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // The title is set straight away, before the background load completes.
        setTitle(R.string.gallery_albums);

        return binding.getRoot();
    }

    public ArrayList<GalleryAlbum> loadPhotoAlbums() {
        // Keying by bucket id keeps two folders separate even when they share a display name.
        HashMap<Long, GalleryAlbum> albumsByBucket = new HashMap<>();
        final String[] projection = new String[] {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
        };
        final Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(uri,
                    projection, "", null, "");
            // A null cursor counts as zero rows, and the method then returns an empty list.
            int totalCount = cursor == null ? 0 : cursor.getCount();
            ALog.i("ListingImages", " query count=" + totalCount);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do{
                        String albumName =  cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                        long takenDate = cursor.getLong(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));

                        String imageUrl = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));

                        long bucketId = cursor.getLong(cursor
                                .getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        GalleryAlbum album = albumsByBucket.get(bucketId);
                        if (album == null) {
                            album = new GalleryAlbum(bucketId, albumName);
                            // The album date comes from whichever row of the bucket the cursor
                            // returns first, converted to a UTC string; later rows of that bucket
                            // only add their paths.
                            album.setTakenDate(DateTimeUtils.toUTCDateTimeString(new Date(takenDate)));
                            album.getImageList().add(imageUrl);
                            albumsByBucket.put(bucketId, album);
                        } else {
                            album.getImageList().add(imageUrl);
                        }

                    }while(cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(cursor != null){
                cursor.close();
            }
        }
        ArrayList<GalleryAlbum> data = new ArrayList<GalleryAlbum>();
        // HashMap values come out in no defined order, which is why onPostExecute sorts them
        // afterwards.
        data.addAll(albumsByBucket.values());
        return data;
    }

    /**
     * Queries one row per bucket, newest modified first, and logs each album name with one image
     * path; it returns nothing and changes no field.
     */
    public void loadAlbumNames() {
        String[] projection = new String[] {
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATA
        };
        // GROUP BY smuggled into the selection clause to get one row per bucket
        String selection = "1) GROUP BY 1,(2";
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, "date_modified DESC");

        List<String> mImageListForAlbum = new ArrayList<String>();
        List<String> mAlbumNameList = new ArrayList<String>();
        // The two lists grow in step, so index i pairs an album name with the path read from the
        // same row.
        while (cursor.moveToNext()) {
            int albumNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            mAlbumNameList.add(cursor.getString(albumNameIndex));
            int imageUrlIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String imageUrl = cursor.getString(imageUrlIndex);
            mImageListForAlbum.add(imageUrl);
        }
        cursor.close();
        for (int i=0; i<mAlbumNameList.size(); i++) {
            ALog.d("SelectPhotoActivity", "loadAlbums, name=" + mAlbumNameList.get(i) + ", imageUrl=" + mImageListForAlbum.get(i));
        }
    }
}
