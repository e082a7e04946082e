/*
 * Shows the image whose file path arrives in the "imageUri" extra and lets the user send it to
 * another app. Picasso loads the same file twice: once straight into the preview view and once
 * into a Target that keeps the decoded bitmap in bmp. Each share icon then passes bmp, the share
 * text and a package name to Constants.shareBitmap. The back and home icons only navigate.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.databinding.ActivityShareBinding;
import com.alnonex.collagephotoeditor.utils.Constants;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    ActivityShareBinding binding;
    Bitmap bmp;
    Target target; // Picasso holds its Target weakly

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_share);
        String imagepath = getIntent().getStringExtra("imageUri");
        // The extra must be present, since new File(null) throws a NullPointerException.
        File file = new File(imagepath);
        Picasso.get().load(file).into(binding.ivImage);
        // Keep the decoded bitmap for the share actions
        Picasso.get().load(file).into(target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap b, Picasso.LoadedFrom from) {
                // Picasso calls this on the main thread, and it is the only place bmp is set. If
                // loading fails, bmp stays null, and every share branch passes it on unchanged.
                bmp = b;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivGoolge.setOnClickListener(this);
        binding.ivWhatsapp.setOnClickListener(this);
        binding.ivInstagram.setOnClickListener(this);
        binding.ivTwitter.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivHome.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only when the screen is first created.
        adViewToLayout(binding.adLayout);
    }

    @Override
    public void onClick(View v) {
        // Each share icon picks one app by package name. ivMore passes null instead of a package
        // name.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivFacebook:
                Constants.shareBitmap(activity, bmp, getString(R.string.shareText), "com.facebook.katana", getString(R.string.share));
                break;
            case R.id.ivGoolge:
                Constants.shareBitmap(activity, bmp, getString(R.string.shareText), "com.google.android.apps.plus", getString(R.string.share));
                break;
            case R.id.ivWhatsapp:
                Constants.shareBitmap(activity, bmp, getString(R.string.shareText), "com.whatsapp", getString(R.string.share));
                break;
            case R.id.ivInstagram:
                Constants.shareBitmap(activity, bmp, getString(R.string.shareText), "com.instagram.android", getString(R.string.share));
                break;
            case R.id.ivTwitter:
                Constants.shareBitmap(activity, bmp, getString(R.string.shareText), "com.twitter.android", getString(R.string.share));
                break;
            case R.id.ivMore:
                Constants.shareBitmap(activity, bmp, getString(R.string.shareText), null, getString(R.string.share));
                break;
            case R.id.ivHome:
                // CLEAR_TASK with NEW_TASK empties the back stack, so MainActivity becomes the
                // only activity and back no longer returns here.
                startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

}
