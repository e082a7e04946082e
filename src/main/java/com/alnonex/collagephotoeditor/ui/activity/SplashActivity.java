/*
 * Shows a splash screen and lets the user into MainActivity only once the privacy policy has been
 * accepted for the installed app version. onCreate reads the stored version, shows the policy
 * check and posts runnable three seconds ahead. The flag isshowed is shared by the check and
 * runnable: if acceptance already matches this version, the flag is set early so the tick opens
 * MainActivity. Otherwise the dialog's agree button opens it directly and cancels the tick.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.databinding.ActivitySplashBinding;
import com.alnonex.collagephotoeditor.utils.StoreUserData;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    /**
     * version is the app version stored at the last acceptance. appVersion stays null if the
     * package lookup fails.
     */
    String version,appVersion;
    boolean isshowed = false;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        version = StoreUserData.getStringValue(activity, Constant.VERSION, "");
        try {
            appVersion = activity.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Resets the stored "count" value to -1 each time this screen is created.
        StoreUserData.saveIntValue(activity, "count", -1);

        showPrivacyPolicy();
        // The delay is 3000 ms.
        handler.postDelayed(runnable, 3000L);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the tick opens nothing later.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    // Opens the main screen only on its second run, i.e. once the policy is settled and the delay has passed
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isshowed) {
                startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            } else
                isshowed = true;
        }
    };

    void showPrivacyPolicy() {
        boolean isaccept = StoreUserData.getBooleanValue(activity, Constant.ACCEPTPRIVACY, false);
        // Both acceptance and a matching version are needed. For example, acceptance saved under
        // 1.0 while 1.1 is installed shows the dialog again.
        if (isaccept == true && version != null && version.equals(appVersion)){
            isshowed = true;
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.privacy_policy);
        builder.setMessage(Html.fromHtml(getString(R.string.privacyacceptterms)))
                .setPositiveButton(R.string.agree, (dialog, w) -> {
                    StoreUserData.saveBooleanValue(activity, Constant.ACCEPTPRIVACY, true);
                    StoreUserData.saveStringValue(activity,Constant.VERSION,appVersion);
                    // Cancels the pending tick so it cannot start MainActivity a second time.
                    handler.removeCallbacks(runnable);
                    startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }).setNegativeButton(R.string.exit, ((dialog, w) -> {
            // Exit finishes the activity, and onDestroy then drops the pending tick.
            finish();
        }));
        AlertDialog alertDialog = builder.create();
        // Back and outside taps cannot close the dialog, so only the two buttons end it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The message view exists only after show(), so links in the HTML text are made clickable
        // here.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
