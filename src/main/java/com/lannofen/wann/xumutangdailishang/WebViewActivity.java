/*
 * Shows a web page inside the app. init() inflates the layout through data binding, puts the
 * intent's title in the bar and loads the intent's address. setListener() then wires the back
 * arrow; Base1Activity calls init() first, so binding is already set when the listener is
 * attached.
 */
package com.lannofen.wann.xumutangdailishang;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebViewClient;

import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityWebViewBinding;

/**
 * Shows the page of the "url" extra under the "title" extra; links open inside the same WebView.
 */
public class WebViewActivity extends BaseActivity {

    ActivityWebViewBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity leaves the screen at once; the WebView's own page history
                // is not stepped back first.
                finish();
            }
        });
    }
}
