/*
 * Shows a privacy-policy web page in a WebView. It styles the status bar and action bar, enables
 * JavaScript, and reports load failures as short toasts. It then loads a remote page with the
 * "appname" Intent extra as a query parameter. It uses the same layout and menu resources as the
 * other web screen but registers no JavaScript bridge.
 */
package com.zennozo.ecuador.calendario;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    /**
     * Konfigurasi warna status bar, action bar dan judul
     */
    private void setupActionBar() {
        // Status-bar coloring needs API 21. Older devices get only the action-bar background, in
        // the darker color, and keep the default title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.purple_400));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purple_101)));
            // Html.fromHtml turns the font markup into styled text, so the title renders in white.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.is_privacy_policy) + " </font>"));
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purple_400)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which searches the inflated layout and would return null
        // without it.
        setContentView(R.layout.activity_web_view);

        setupActionBar();

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        final Activity activity = this;
        // Installing a client keeps link navigation inside this WebView. Each load failure
        // surfaces as a toast with the error description.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });

        Intent intent = getIntent();
        // Null when the starting Intent has no such extra, and concatenation then sends the
        // literal text "null".
        String appName = intent.getStringExtra("appname");
        // The value is appended to the query without URL encoding.
        webView.loadUrl("http://apps-host.example/androidapps/upp.html?appname="+appName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings click as handled, though nothing is done with it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
