/*
 * WebView client that allows network images only once a page has finished loading and stops the
 * page from navigating anywhere.
 */
package com.garriren.merchant.widget;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class GoodsDetailWebViewClient extends WebViewClient {
    WebSettings webSettings;

    public GoodsDetailWebViewClient(WebSettings webSettings) {
        this.webSettings = webSettings;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webSettings.setBlockNetworkImage(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels every link the page tries to open, and nothing here loads it
        // instead.
        return true;
    }
}
