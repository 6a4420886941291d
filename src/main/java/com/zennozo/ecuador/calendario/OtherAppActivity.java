/*
 * Shows a remote web page in a WebView and lets that page's JavaScript launch other apps through a
 * bridge object registered under the name "calljava". onCreate sets the layout, styles the bars,
 * turns on JavaScript, registers the bridge, and installs an error handler that shows load
 * failures as toasts. It then loads the page with the "appname" Intent extra appended as a query
 * parameter. A call from the page reaches openLink, which passes the package name to openApp.
 * openApp starts the app if it can be launched and otherwise opens its store listing.
 */
package com.zennozo.ecuador.calendario;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class OtherAppActivity extends AppCompatActivity {
    /**
     * Filled from the "appname" extra in onCreate. getStringExtra returns null when the extra is
     * absent, and string concatenation then puts the text "null" into the query.
     */
    String appName = "";
    /**
     * Set to this activity in onCreate before the bridge is constructed, so the bridge receives a
     * non-null value.
     */
    Context context;

    /**
     * Bridge antara JavaScript di WebView dan method Android native
     */
    public class JavaScriptBridge {
        Context context;

        JavaScriptBridge(Context c) {
            this.context = c;
        }

        /**
         * This annotation is what exposes the method to page script. WebView invokes it on a
         * background thread, not on the UI thread.
         */
        @JavascriptInterface
        public void openLink(String packageName) {
            // Resolves to the enclosing activity's openApp because JavaScriptBridge is a
            // non-static inner class.
            openApp(packageName);
        }
    }

    /**
     * Konfigurasi warna status bar, action bar dan judul
     */
    private void setupWindow() {
        // Window.setStatusBarColor exists only from API 21. Older devices get just the action-bar
        // background, in the darker color, and keep the default title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // The status-bar color takes effect only while the window draws system bar backgrounds
            // and the translucent-status flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.purple_400));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purple_101)));
            // Wrapping the title in a font tag makes Html.fromHtml return styled text, so the
            // title renders in white.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.txt_other_apps) + " </font>"));
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purple_400)));
        }
    }

    /**
     * Membuka aplikasi lain atau Play Store
     */
    public void openApp(String packageName) {
        // Returns null when the package is not installed or has no launchable activity. That null
        // selects the store branch below.
        Intent i = getPackageManager().getLaunchIntentForPackage(packageName);
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse("market://details?id=" + packageName));
        }
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        context = this;
        setupWindow();

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // The page can reach the bridge only with JavaScript enabled. Script would call it as
        // calljava.openLink("some.package").
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptBridge(context), "calljava");

        final Activity activity = this;
        // Setting any WebViewClient also keeps link navigation inside this WebView instead of
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            // The request-based overload is the one delivered on API 23 and later, and there it
            // fires for subresource failures too. It forwards to the older form so both report
            // through the same toast.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });

        Intent intent = getIntent();
        appName = intent.getStringExtra("appname");
        // The extra is concatenated into the query without URL encoding.
        webView.loadUrl("https://203.0.113.10/otherapp/otherapp.html?appname="+appName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed here without any action. Other items go to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
