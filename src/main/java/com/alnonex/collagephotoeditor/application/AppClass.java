package com.alnonex.collagephotoeditor.application;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

import com.alnonex.collagephotoeditor.listner.onFullAdClick;

/**
 * The app's Application. Its ad part is a plain stand-in for the ad service: there is no ad
 * network, so no banner ever loads and the interstitial "closes" at once, letting the screens that
 * wait for it go on.
 */
public class AppClass extends Application {
    private static AppClass appClass;
    private onFullAdClick fullAdCloseCallback;

    public interface AdsCallBack {
        void checkAdLoaded(boolean checkAdLoaded);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appClass = this;
    }

    public static AppClass getAppClass() {
        return appClass;
    }

    /** Stand-in: no banner is ever loaded. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Stand-in: there is no banner to put in the layout. */
    public void loadAd(LinearLayout linearLayout) {
    }

    /** Stand-in: the request always fails. */
    public void requestAd(AdsCallBack adsCallBack) {
        adsCallBack.checkAdLoaded(false);
    }

    public void setFullAdCloseCallback(onFullAdClick callback) {
        fullAdCloseCallback = callback;
    }

    /** Stand-in: shows nothing and reports the ad closed to the callback last given. */
    public void showInterstitialAd(Activity activity) {
        if (fullAdCloseCallback != null) {
            fullAdCloseCallback.onAdClose();
        }
    }
}
