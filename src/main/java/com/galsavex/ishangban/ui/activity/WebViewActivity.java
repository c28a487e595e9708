package com.galsavex.ishangban.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.util.WebViewHelper;

/**
 * Shows a web page under a toolbar. Callers pass either an address (ad banners) or a notice's HTML
 * content; WebViewHelper loads the first as a URL and renders the second as HTML.
 */
public class WebViewActivity extends BaseToolbarActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * The address or content is sent as a string under "url", and onCreate reads it back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links opened from the page stay in this WebView instead of starting a browser.
        mWebView.setWebViewClient(new WebViewClient());
        WebViewHelper.loadWebContent(mWebView, getIntent().getStringExtra("url"));
    }
}
