package com.lannofen.wann.xumutangdailishang.view.myWebview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * WebView for help pages whose pictures open full size when tapped.
 */
public class ShowImageWebView extends WebView {

    public ShowImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new ImageListener(), "imageListener");
    }

    /**
     * Makes every picture of the loaded page open by tap. Call it once the page has finished
     * loading, with JavaScript enabled.
     */
    public void parseHTML(WebView view) {
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){window.imageListener.openImage(this.src);};" +
                "}" +
                "})()");
    }

    private class ImageListener {
        @JavascriptInterface
        public void openImage(String src) {
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(src), "image/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No viewer on this phone: the picture stays in the page.
            }
        }
    }
}
