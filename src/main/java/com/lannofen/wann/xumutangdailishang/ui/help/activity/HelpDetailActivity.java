/*
 * Shows one help article. The id passed in the "helpId" extra is sent to the server; the returned
 * title fills the title bar and the returned HTML body is rendered in a WebView. The network is
 * checked before the request, and each outcome (success, token failure, other error, no network)
 * updates the loading tip and ends the refresh spinner. After the page finishes loading,
 * MyWebViewClient runs a script that shrinks images to the view width, which is why JavaScript is
 * enabled before the content loads.
 */
package com.lannofen.wann.xumutangdailishang.ui.help.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpDetailResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityHelpDetailBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

/**
 * 类描述：帮助列表详情页
 */
public class HelpDetailActivity extends BaseActivity {

    /**
     * Set once in init from setContentView; every callback below reads its views.
     */
    ActivityHelpDetailBinding bind;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_help_detail);
        // Only pull-down refresh is used here; paging is switched off.
        bind.refreshLayout.setEnableLoadMore(false);

        if (DataUtil.isNetworkAvailable(this)) {
            helpDetail();//帮助信息
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 帮助详情获取
     */
    private void helpDetail() {
        // With an empty or absent id no request is made, so the tip and refresh layout keep their
        // starting state.
        if (!DataUtil.isEmpty(getIntent().getStringExtra("helpId"))){
            ApiClient.getInstance().helpDetail(getIntent().getStringExtra("helpId"), new ResponseSubscriber<HelpDetailResponse>() {
                @Override
                protected void onRealSuccess(HelpDetailResponse response) {
                    bind.refreshLayout.finishRefresh();//第一次请求数据回来关闭刷新页面
                    // Refresh is disabled after the first success, so the article cannot be
                    // reloaded by pulling down.
                    bind.refreshLayout.setEnableRefresh(false);
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);

                    if (!DataUtil.isEmpty(response.getRMap().getHelp_title())){
                        bind.tvTitle.setText(response.getRMap().getHelp_title());
                    }
                    if (!DataUtil.isEmpty(response.getRMap().getHelp_content())){
                        bind.helpWebview.setVerticalScrollBarEnabled(false);
                        // Needed because imgReset injects its resizing script through a
                        // javascript: URL.
                        bind.helpWebview.getSettings().setJavaScriptEnabled(true);
                        bind.helpWebview.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                        // With a null base URL, relative links and images in the HTML have no page
                        // to resolve against; the content is decoded as UTF-8 HTML.
                        bind.helpWebview.loadDataWithBaseURL(null, response.getRMap().getHelp_content(), "text/html", "UTF-8", null);
                        bind.helpWebview.setWebViewClient(new MyWebViewClient());
                    }
                }

                @Override
                protected void onTokenError(HelpDetailResponse response) {//token验证失败
                    bind.refreshLayout.finishRefresh();
                    // Clears stored user data and blanks the saved token, then opens login with
                    // CLEAR_TASK and NEW_TASK, which removes this screen from the back stack.
                    UserUtil.clearUserInfo();
                    Prefs.putString("token", "");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(HelpDetailActivity.this, LoginingActivity.class);
                    startActivity(intent);
                }

                @Override
                protected void onOtherError(HelpDetailResponse response) {//数据加载失败
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }

                @Override
                protected void onWifiError() {//网络未连接
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            });
        }
    }

    /**
     * 将图片调整到适合webview的大小
     */
    private void imgReset() {
        // Walks every img element in the loaded page, capping its width at 100% of the container
        // and setting height to auto so the aspect ratio is kept; a 1200px-wide image in a
        // 360px-wide view renders 360px wide.
        bind.helpWebview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Images exist only once the page has finished, so resizing runs here rather than
            // right after loadDataWithBaseURL.
            imgReset();
            bind.helpWebview.parseHTML(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each tapped link loads in this same WebView; returning true tells the WebView the
            // load is handled here, so the system does not pass it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
