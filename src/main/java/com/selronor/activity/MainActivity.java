/*
 * Hosts the home screen. onCreate copies the filter list, API base URL and play URL from the
 * launching intent and saves the play URL in shared preferences under "appapiurl", where Mainplay
 * reads it. It then adds a HomeFragment set to page 1 of the "subanime" category. The options menu
 * can open the store listing, a publisher search in the store, a share chooser, an about dialog,
 * or one of three bundled HTML pages shown by Privacyandterm.
 */
package com.selronor.activity;

import dialogs.DialogFactory;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.ActivityClickListener;
import compat.AlertBuilder;

import app.anime.home.HomeFragment;

import ui.DismissOnClickListener;

import com.selronor.R;

public class MainActivity extends AppCompatActivity {
    public String apiUrl;
    public String playUrls;
    /**
     * Starts empty, but onCreate replaces it with the intent extra, which is null when the extra
     * is absent.
     */
    public String[] filterArray = new String[0];
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.preferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        Intent intent = getIntent();
        this.filterArray = intent.getStringArrayExtra("filterArray");
        this.apiUrl = intent.getStringExtra("apiurl");
        this.playUrls = intent.getStringExtra("playurls");
        SharedPreferences.Editor edit = this.preferences.edit();
        // commit writes synchronously, so the value is stored before this method goes on. A null
        // playUrls removes the key, and Mainplay then falls back to its "" default.
        edit.putString("appapiurl", this.playUrls);
        edit.commit();
        FragmentManager manager = fragmentHost.getManager();
        BackStackRecord transaction = new BackStackRecord(manager);
        String[] filters = this.filterArray;
        String baseUrl = this.apiUrl;
        HomeFragment homeFragment = new HomeFragment();
        // The fields are set directly before the fragment is added. It starts on page 1 with
        // loading already true, using the filter array and base URL from the intent.
        homeFragment.page = 1;
        homeFragment.loading = true;
        homeFragment.category = "subanime";
        homeFragment.categories = filters;
        homeFragment.baseUrl = baseUrl;
        transaction.doAddOp(R.id.fragment_container, homeFragment, null, 2);
        // Runs on every onCreate, including when the activity is re-created, because nothing
        // checks the saved state first.
        transaction.commitInternal(false);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        Intent intent2;
        Uri uri;
        if (menuItem.getItemId() == R.id.rate) {
            // Tries the store app's market: scheme first. If no activity handles it,
            // ActivityNotFoundException falls back to the web listing for the same package name.
            uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
            Intent intent3 = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY keeps the store screen out of this task's back stack. NEW_DOCUMENT
            // together with MULTIPLE_TASK opens it as a separate task.
            intent3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent3);
                return true;
            } catch (ActivityNotFoundException e) {
                intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                startActivity(intent2);
                return true;
            }
        } else if (menuItem.getItemId() == R.id.more_apps) {
            try {
                // Searches the store for the publisher's apps, with the same fallback to a web
                // page when no store app is installed.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio")));
                return true;
            } catch (ActivityNotFoundException e) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
                return true;
            }
        } else if (menuItem.getItemId() == R.id.share) {
            // Any failure while building or launching the share chooser is swallowed, and the item
            // still counts as handled.
            try {
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                // The shared text is the app name, a fixed phrase and the web store link for this
                // package.
                StringBuilder sb = new StringBuilder();
                sb.append(getResources().getString(R.string.app_name));
                sb.append(" For Watch Latest Anime For Free On ");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(getApplication().getPackageName());
                intent4.putExtra("android.intent.extra.TEXT", sb.toString());
                intent4.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.share_subject));
                startActivity(Intent.createChooser(intent4, getResources().getString(R.string.share_title)));
                return true;
            } catch (Exception e) {
                return true;
            }
        } else if (menuItem.getItemId() == R.id.about) {
            // The about layout is inflated with no parent. Its single button is labelled with
            // about_ok and wired to a listener that dismisses the dialog.
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_about, null);
            DialogFactory dialogFactory = new DialogFactory(this);
            AlertBuilder alertBuilder = dialogFactory.params;
            alertBuilder.view = inflate;
            DismissOnClickListener dismissOnClickListener = new DismissOnClickListener(this, 0);
            CharSequence text = alertBuilder.context.getText(R.string.about_ok);
            alertBuilder.buttonText = text;
            alertBuilder.buttonListener = dismissOnClickListener;
            dialogFactory.create().show();
            return true;
        } else if (menuItem.getItemId() == R.id.privacy) {
            // Each of the three document items opens Privacyandterm with a title in "type" and a
            // bundled asset page in "url".
            Intent intent5 = new Intent(this, Privacyandterm.class);
            intent5.putExtra("type", "Privacy Policy");
            intent5.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
            startActivity(intent5);
            return true;
        } else if (menuItem.getItemId() == R.id.copyright) {
            Intent intent6 = new Intent(this, Privacyandterm.class);
            intent6.putExtra("type", "Copyright Protection");
            intent6.putExtra("url", "file:///android_asset/CopyrightProtection.html");
            startActivity(intent6);
            return true;
        } else if (menuItem.getItemId() != R.id.disclaimer) {
            return false;
        } else {
            Intent intent7 = new Intent(this, Privacyandterm.class);
            intent7.putExtra("type", "Disclaimer");
            intent7.putExtra("url", "file:///android_asset/Disclaimer.html");
            startActivity(intent7);
            return true;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main_menu show.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
}
