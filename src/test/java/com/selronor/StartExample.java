package com.selronor;

import android.app.Activity;
import android.content.Intent;

import com.selronor.activity.MainActivity;
import com.selronor.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The start: the stand-in server on the sample data, then SplashScreen as the launcher starts it;
 * prints what each screen shows. Run by name (see README); not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Host.start(Host.DATA);
        try {
            Activity splash = Host.launch(SplashScreen.class, new Intent());
            System.out.println("== SplashScreen\n" + Host.describe(splash.getWindow().getDecorView()));
            Intent[] next = new Intent[1];
            Host.runUntil(() -> (next[0] = Host.nextStarted()) != null);
            MainActivity main = (MainActivity) Host.follow(next[0]);
            Host.runUntil(() -> main.findViewById(2131231056).getVisibility() != android.view.View.VISIBLE);
            Host.runFor(1000);
            System.out.println("== MainActivity\n" + Host.describe(main.getWindow().getDecorView()));
        } finally {
            StandInServer.stop();
        }
    }
}
