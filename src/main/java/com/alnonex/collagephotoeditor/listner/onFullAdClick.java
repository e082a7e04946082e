package com.alnonex.collagephotoeditor.listner;

/**
 * Told when the full-screen ad is gone, so the screen goes on with what the tap asked for.
 */
public interface onFullAdClick {
    void onAdClose();

    void onVideoAdsCloseWithoutReward();
}
