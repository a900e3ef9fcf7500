package com.elbebex.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jsapi.JsiHandler;
import jsbridge.WebJsBridge;

/** The app's browser view: pages open in it and their JavaScript reaches the app through {@link WebJsBridge}. */
public class WkBrowserWebView extends WebView {
    /** The name under which pages find the bridge (window.WebJsBridge). */
    public static final String JS_BRIDGE_NAME = "WebJsBridge";

    private final WebJsBridge jsBridge;
    private boolean destroyed;

    public WkBrowserWebView(Context context) {
        this(context, null);
    }

    public WkBrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        jsBridge = new WebJsBridge(this);
        jsBridge.setHandlers(new JsiHandler(), new JsCallHandler());
        addJavascriptInterface(jsBridge, JS_BRIDGE_NAME);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeJavascriptInterface(JS_BRIDGE_NAME);
        jsBridge.reset();
        super.destroy();
    }
}
