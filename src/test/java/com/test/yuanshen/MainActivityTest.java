/*
 * Starts MainActivity under Robolectric and checks its WebView setup and starting URL. It then
 * checks that the WebView client logs each link it is asked about and lets the WebView load it.
 */
package com.test.yuanshen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsAndLoadsGameUrl() {
        var settings = activity.mWebSettings;
        assertTrue(activity.mWebView.isShown() && settings.getJavaScriptEnabled() && settings.getDomStorageEnabled()
                && !settings.getAllowFileAccessFromFileURLs() && !settings.getAllowUniversalAccessFromFileURLs());
        // With the platform WebSettings constants, 1 is MIXED_CONTENT_NEVER_ALLOW and 2 is
        // LOAD_NO_CACHE.
        assertEquals(1, settings.getMixedContentMode());
        assertEquals(2, settings.getCacheMode());
        assertEquals(100, settings.getTextZoom());
        assertEquals("http://localhost:8080/", shadowOf(activity.mWebView).getLastLoadedUrl());
    }

    @Test
    public void logsLinksAndLeavesThemToWebView() {
        assertFalse(shadowOf(activity.mWebView).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "http://x/"));
        // Taking entry 0 relies on this call making the first log under the MainActivity tag
        // during this test.
        assertEquals("shouldOverrideUrlLoading http://x/", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
    }
}
