package com.elbebex.browser;

import android.app.Activity;
import android.content.Context;

/** Plain bridge messages: each names an action on the browser page and gets its answer as text. */
public class JsCallHandler {

    public String call(WkBrowserWebView webView, String message) {
        if ("getUrl".equals(message)) {
            return webView.getUrl();
        }
        if ("getTitle".equals(message)) {
            return webView.getTitle();
        }
        if ("close".equals(message)) {
            Context context = webView.getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return "";
        }
        return null;
    }
}
