/*
 * Robolectric tests for two WebView screens, each opened with an "appname" extra. Each screen is
 * checked for its action-bar title, enabled JavaScript and a page URL that carries that extra as a
 * query. Load errors reported to the WebView client must appear as a toast with their description.
 * The other-apps screen also exposes a JavaScript bridge whose openLink starts an installed app or
 * falls back to its store listing.
 */
package com.zennozo.ecuador.calendario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Builds the screen from an intent carrying appname=demo and runs it through its start-up
     * lifecycle with setup().
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("appname", "demo");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Shared assertions; title is a string resource id whose text must appear in the bar title,
     * and the WebView is returned so callers can reach its client or bridge.
     */
    private static WebView webView(AppCompatActivity activity, int title, String page) {
        assertTrue(activity.getSupportActionBar().getTitle().toString().contains(activity.getString(title)));
        WebView webView = activity.findViewById(R.id.webview);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The last loaded URL must end in the page path and ?appname=demo, for example
        // .../androidapps/upp.html?appname=demo; the URL doubles as the failure message.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().endsWith(page + "?appname=demo"));
        return webView;
    }

    @Test
    public void privacyPolicyLoadsItsPageAndToastsErrors() {
        PrivacyPolicyActivity activity = open(PrivacyPolicyActivity.class);
        WebView webView = webView(activity, R.string.is_privacy_policy, "/androidapps/upp.html");
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Code-based callback: the toast must show exactly the description argument.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "http://x/");
        assertEquals("host not found", ShadowToast.getTextOfLatestToast());
        // Request-based callback with a main-frame request: only the error's description should
        // reach the toast.
        client.onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://x/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_TIMEOUT; }
            public CharSequence getDescription() { return "timed out"; }
        });
        assertEquals("timed out", ShadowToast.getTextOfLatestToast());

        // An in-memory menu lets menu creation and item selection run without real UI; both calls
        // must report true.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void otherAppsPageOpensInstalledAppsOrTheirStorePage() {
        OtherAppActivity activity = open(OtherAppActivity.class);
        WebView webView = webView(activity, R.string.txt_other_apps, "/otherapp/otherapp.html");
        // The other-apps page must be fetched over HTTPS.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://"));
        // The bridge is the object the screen registered under the JavaScript name calljava.
        OtherAppActivity.JavaScriptBridge bridge = (OtherAppActivity.JavaScriptBridge) shadowOf(webView).getJavascriptInterface("calljava");

        // The app's own package is installed, so this should start its QuoteActivity with
        // FLAG_ACTIVITY_NEW_TASK set.
        bridge.openLink(activity.getPackageName());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuoteActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        bridge.openLink("com.example.absent");
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.example.absent", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The error toast behaviour is the same on this screen.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "http://x/");
        assertEquals("refused", ShadowToast.getTextOfLatestToast());
    }
}
