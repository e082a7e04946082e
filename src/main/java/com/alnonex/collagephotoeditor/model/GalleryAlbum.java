package com.alnonex.collagephotoeditor.model;

import java.util.ArrayList;

/**
 * One media-store bucket (folder) of images: its name, the file paths of its images and the taken
 * date shown for it.
 */
public class GalleryAlbum {
    private String mAlbumName;
    private String mTakenDate;
    private ArrayList<String> mImageList = new ArrayList<>();

    /**
     * @param bucketId the bucket this album stands for; callers keep albums apart by it
     */
    public GalleryAlbum(long bucketId, String albumName) {
        mAlbumName = albumName;
    }

    /**
     * The list itself, not a copy: callers add paths to it.
     */
    public ArrayList<String> getImageList() {
        return mImageList;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public String getTakenDate() {
        return mTakenDate;
    }

    public void setTakenDate(String takenDate) {
        mTakenDate = takenDate;
    }
}
