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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.ActivityClickListener;
import compat.AlertBuilder;
import compat.SplashHost;

import app.anime.home.HomeFragment;

import ui.DismissOnClickListener;

public class MainActivity extends SplashHost {
    public String apiUrl;
    public String playUrls;
    public String[] filterArray = new String[0];
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427357);
        this.preferences = getSharedPreferences("MySharedPref", 0);
        Intent intent = getIntent();
        this.filterArray = intent.getStringArrayExtra("filterArray");
        this.apiUrl = intent.getStringExtra("apiurl");
        this.playUrls = intent.getStringExtra("playurls");
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("appapiurl", this.playUrls);
        edit.commit();
        FragmentManager manager = fragmentHost.getManager();
        BackStackRecord transaction = new BackStackRecord(manager);
        String[] filters = this.filterArray;
        String baseUrl = this.apiUrl;
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.page = 1;
        homeFragment.loading = true;
        homeFragment.category = "subanime";
        homeFragment.categories = filters;
        homeFragment.baseUrl = baseUrl;
        transaction.doAddOp(2131231057, homeFragment, null, 2);
        transaction.commitInternal(false);
        ((FloatingActionButton) findViewById(2131230942)).setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        Intent intent2;
        Uri uri;
        if (menuItem.getItemId() == 2131231117) {
            uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
            Intent intent3 = new Intent("android.intent.action.VIEW", uri);
            intent3.addFlags(1208483840);
            try {
                startActivity(intent3);
                return true;
            } catch (ActivityNotFoundException e) {
                intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                startActivity(intent2);
                return true;
            }
        } else if (menuItem.getItemId() == 2131231029) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio")));
                return true;
            } catch (ActivityNotFoundException e) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
                return true;
            }
        } else if (menuItem.getItemId() == 2131231155) {
            try {
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                sb.append(getResources().getString(2131820544));
                sb.append(" For Watch Latest Anime For Free On ");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(getApplication().getPackageName());
                intent4.putExtra("android.intent.extra.TEXT", sb.toString());
                intent4.putExtra("android.intent.extra.SUBJECT", getResources().getString(2131820575));
                startActivity(Intent.createChooser(intent4, getResources().getString(2131820587)));
                return true;
            } catch (Exception e) {
                return true;
            }
        } else if (menuItem.getItemId() == 2131230735) {
            View inflate = LayoutInflater.from(this).inflate(2131427368, null);
            DialogFactory dialogFactory = new DialogFactory(this);
            AlertBuilder alertBuilder = (AlertBuilder) dialogFactory.params;
            alertBuilder.view = inflate;
            DismissOnClickListener dismissOnClickListener = new DismissOnClickListener(this, 0);
            CharSequence text = ((AlertBuilder) dialogFactory.params).context.getText(2131820610);
            AlertBuilder alertBuilder2 = (AlertBuilder) dialogFactory.params;
            alertBuilder.buttonText = text;
            alertBuilder2.buttonListener = dismissOnClickListener;
            dialogFactory.create().show();
            return true;
        } else if (menuItem.getItemId() == 2131231111) {
            Intent intent5 = new Intent(this, Privacyandterm.class);
            intent5.putExtra("type", "Privacy Policy");
            intent5.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
            startActivity(intent5);
            return true;
        } else if (menuItem.getItemId() == 2131230871) {
            Intent intent6 = new Intent(this, Privacyandterm.class);
            intent6.putExtra("type", "Copyright Protection");
            intent6.putExtra("url", "file:///android_asset/CopyrightProtection.html");
            startActivity(intent6);
            return true;
        } else if (menuItem.getItemId() != 2131230899) {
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
        getMenuInflater().inflate(2131558400, menu);
        return true;
    }
}
