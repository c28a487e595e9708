/*
 * Shows a string in a WebView. Content longer than 10 characters with "http" in its first 10 is
 * loaded as a URL, and anything else is rendered as UTF-8 HTML. Null or empty content does
 * nothing.
 */
package com.galsavex.ishangban.util;

import android.text.TextUtils;
import android.webkit.WebView;

public class WebViewHelper {

    public static void loadWebContent(WebView view, String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 10 && content.substring(0, 10).contains("http")) {
                view.loadUrl(content);
            } else {
                view.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
            }
        }
    }
}
