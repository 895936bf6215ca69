/*
 * Startup screen. onCreate reads the app version from resources, keeps references to the dmcword,
 * apiurl and playappurl nodes of the remote store, and listens on the update node through
 * SplashConfigCallback. openMainActivity does nothing until the filter array and both URLs are
 * set. It then starts MainActivity with all three as extras and finishes every activity in this
 * task's affinity, so back does not return here.
 */
package com.selronor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ui.SplashConfigCallback;

import store.StoreRef;
import store.RemoteStore;

import com.selronor.R;

public class SplashScreen extends AppCompatActivity {
    public double appVersion;
    public String[] filterArray;
    public String apiUrl,playUrls;
    public String updateUrl;
    public StoreRef dmcWordConfig;
    public StoreRef apiUrlConfig;
    public StoreRef playAppUrlConfig;

    // Opens the main screen once the filters and both URLs are known.
    public static void openMainActivity(SplashScreen screen) {
        // Calls made before all three values are set return with no effect. Once they are set,
        // every call starts a new MainActivity.
        if (screen.filterArray != null && screen.apiUrl != null && screen.playUrls != null) {
            Intent intent = new Intent(screen, MainActivity.class);
            intent.putExtra("filterArray", screen.filterArray);
            intent.putExtra("apiurl", screen.apiUrl);
            intent.putExtra("playurls", screen.playUrls);
            screen.startActivity(intent);
            screen.finishAffinity();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        ImageView imageView = findViewById(R.id.splash_image);

        // parseDouble throws NumberFormatException if app_version is not a plain number: "1.2"
        // gives 1.2, but "1.2.3" fails.
        appVersion = Double.parseDouble(getResources().getString(R.string.app_version));
        dmcWordConfig = RemoteStore.getInstance().getRoot().child("dmcword");
        apiUrlConfig = RemoteStore.getInstance().getRoot().child("apiurl");
        playAppUrlConfig = RemoteStore.getInstance().getRoot().child("playappurl");
        RemoteStore.getInstance().getRoot().child("update").listen(new SplashConfigCallback(this, 0));

    }
}
