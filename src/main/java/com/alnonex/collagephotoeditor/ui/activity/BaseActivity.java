/*
 * Gives subclasses a reference to themselves and to the shared application object, and puts an ad
 * into a given layout. If the application object reports an ad already loaded, it is placed at
 * once; otherwise an ad is requested, and it is placed only when the callback reports success.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.alnonex.collagephotoeditor.application.AppClass;

public class BaseActivity extends AppCompatActivity {
    public Activity activity;
    public AppClass appClass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass code runs, because subclasses pass it wherever an Activity or
        // Context is needed.
        activity=this;
        appClass=AppClass.getAppClass();
    }

    public void adViewToLayout(LinearLayout linearLayout) {
        if (appClass.isAdLoaded()) {
            appClass.loadAd(linearLayout);
        } else {
            // If the request fails, the layout is left unchanged and nothing is retried here.
            appClass.requestAd(new AppClass.AdsCallBack() {
                @Override
                public void checkAdLoaded(boolean checkAdLoaded) {
                    if (checkAdLoaded) {
                        appClass.loadAd(linearLayout);
                    }
                }
            });
        }
    }

}
