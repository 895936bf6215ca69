/*
 * Shows a titled web page. The launching intent's "type" extra becomes the toolbar title and its
 * "url" extra is loaded into the WebView, as MainActivity does for its three bundled asset pages.
 * getExtras is assumed non-null, so starting this screen with no extras throws
 * NullPointerException at the first getString.
 */
package com.selronor.activity;

import views.ViewHelper;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import compat.DecorActionBar;

import tasks.ToolbarWrapper;

import com.selronor.R;

public class Privacyandterm extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacyandterm);

        WebView webView = findViewById(R.id.webview);
        Bundle b = getIntent().getExtras();

        String title = b.getString("type");
        String url = b.getString("url");

        // Uses the same toolbar casts as the other screens, which assume the action bar wraps a
        // ToolbarWrapper.
        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) ((DecorActionBar) getSupportBar()).decorToolbar;
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = title;
        // 8 is the show-title display option
        if ((toolbarWrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle(title);
            if (toolbarWrapper.titleSet) {
                ViewHelper.setPaneTitle(toolbar.getRootView(), title);
            }
        }

        // A null url extra reaches loadUrl as is.
        webView.loadUrl(url);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
