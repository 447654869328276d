/*
 * Shows a single WebView whose start address comes from the app's manifest metadata. onCreate
 * inflates the layout, sets up the view's settings for scripts, DOM storage and wide-viewport
 * scaling, attaches a client that only logs navigations, and then loads the page. The settings are
 * applied before loadUrl so that the first page already uses them.
 */
package com.test.yuanshen;

import androidx.appcompat.app.AppCompatActivity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kdmnq.cc.R;

public class MainActivity extends AppCompatActivity {
    public WebSettings mWebSettings;
    public WebView mWebView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        WebView webView = findViewById(R.id.activity_main_webview);
        this.mWebView = webView;
        WebSettings settings = webView.getSettings();
        this.mWebSettings = settings;
        settings.setAllowContentAccess(true);
        this.mWebSettings.setAllowFileAccess(true);
        // The page may use file and content access itself, but file URLs may not read other file
        // or remote content.
        this.mWebSettings.setAllowFileAccessFromFileURLs(false);
        this.mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        this.mWebSettings.setAppCacheEnabled(false);
        this.mWebSettings.setLoadsImagesAutomatically(true);
        this.mWebSettings.setBlockNetworkImage(false);
        this.mWebSettings.setBlockNetworkLoads(false);
        this.mWebSettings.setDomStorageEnabled(true);
        this.mWebSettings.setJavaScriptEnabled(true);
        this.mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.mWebSettings.setLoadWithOverviewMode(true);
        this.mWebSettings.setUseWideViewPort(true);
        this.mWebSettings.setPluginState(WebSettings.PluginState.ON);
        this.mWebSettings.setTextZoom(100);
        // 2 = WebSettings.LOAD_NO_CACHE
        this.mWebSettings.setCacheMode(2);
        // Mixed content mode exists only from API 21. On those releases, HTTPS pages may not load
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            this.mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("MainActivity", "shouldOverrideUrlLoading " + url);
                // Delegating to the default lets the WebView load each URL itself, so the override
                // only adds logging.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Stays null when the package lookup fails, and that selects the fallback address below.
        ApplicationInfo applicationInfo = null;
        try {
            // 128 = PackageManager.GET_META_DATA
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The fallback address is used only when the package lookup failed. Otherwise the game_url
        // metadata value is loaded.
        this.mWebView.loadUrl(applicationInfo != null ? applicationInfo.metaData.getString("game_url") : "https://www.baidu.com/");
    }
}
