/*
 * Checks the splash screen's privacy gate, kept in two stored values: whether the policy was
 * accepted and the version it was accepted for. With no match it shows a non-cancelable dialog
 * whose positive button stores both values and opens MainActivity. The negative button finishes
 * without storing anything. With a stored acceptance for the same version, no dialog appears and
 * MainActivity opens on a timed tick. accepted() seeds both values before start() for the later
 * two tests.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.config.Constant;
import com.alnonex.collagephotoeditor.utils.StoreUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static SplashActivity start() {
        // setup() runs onCreate through onResume, so the dialog or the timer is already in place
        // when this returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void accepted(String version) {
        // Both values are needed: the acceptance flag and the version it was given for.
        StoreUserData.saveBooleanValue(RuntimeEnvironment.getApplication(), Constant.ACCEPTPRIVACY, true);
        StoreUserData.saveStringValue(RuntimeEnvironment.getApplication(), Constant.VERSION, version);
    }

    private static void assertOpensMain(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAgreeStoresVersionAndOpensMain() {
        SplashActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Please read and accept our Privacy Policy"));
        // A non-cancelable dialog can't be dismissed with Back, so only its buttons leave the
        // splash.
        assertFalse(shadowOf(dialog).isCancelable());
        // The dialog holds the splash: the tick alone never leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensMain(activity);
        assertTrue(StoreUserData.getBooleanValue(activity, Constant.ACCEPTPRIVACY, false));
        // "1.0" is the version stored on agreeing; changedVersionAsksAgain seeds "0.9", which does
        // not match and brings the dialog back.
        assertEquals("1.0", StoreUserData.getStringValue(activity, Constant.VERSION, ""));
    }

    @Test
    public void exitFinishesWithoutAccepting() {
        SplashActivity activity = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Exit starts nothing and leaves the acceptance flag unset.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(StoreUserData.getBooleanValue(activity, Constant.ACCEPTPRIVACY, false));
    }

    @Test
    public void acceptedVersionOpensMainOnTheTick() {
        accepted("1.0");
        // Left with Back before the tick: the main screen does not open later.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is left with Back and destroyed, then the clock runs four seconds past the
        // tick; the pending tick must not start MainActivity after that.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        SplashActivity activity = start();
        // No dialog has been shown in this test at all, because the stored version matches.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Nothing opens after 2.9 seconds, but 100 ms more does open it, so the tick falls after
        // 2.9 s and by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpensMain(activity);
    }

    @Test
    public void changedVersionAsksAgain() {
        accepted("0.9");
        start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
