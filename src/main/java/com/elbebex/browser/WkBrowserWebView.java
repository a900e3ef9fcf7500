package com.elbebex.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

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

    /** Pages call the bridge on a thread of their own, and a WebView answers only on the main one. */
    @Override
    public String getUrl() {
        return onMainThread(super::getUrl);
    }

    @Override
    public String getTitle() {
        return onMainThread(super::getTitle);
    }

    private static String onMainThread(Callable<String> question) {
        FutureTask<String> answer = new FutureTask<>(question);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
        try {
            return answer.get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeJavascriptInterface(JS_BRIDGE_NAME);
        jsBridge.reset();
        super.destroy();
    }
}
