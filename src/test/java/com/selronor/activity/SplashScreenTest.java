/*
 * Checks SplashScreen's three outcomes, each started from its own data. If the data's version is
 * higher, an update dialog appears and nothing else runs. Otherwise MainActivity is started about
 * two seconds in, with the filter list and both server URLs. With no server, the splash stays as
 * it is.
 */
package com.selronor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.selronor.Host;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void newerVersionAsksToUpdateAndNothingElseRuns() throws Exception {
        // A temp copy of the sample data with the version raised to 2. replace needs the exact
        // text "version": 1 in the file; without it the copy is unchanged and the dialog wait
        // times out.
        File dir = Files.createTempDirectory("splash").toFile();
        File data = new File(dir, "data.json");
        Files.writeString(data.toPath(), Files.readString(Host.DATA.toPath()).replace("\"version\": 1", "\"version\": 2"));
        Host.start(data);
        SplashScreen splash = Host.launch(SplashScreen.class, new Intent());
        Host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.runFor(100);
        Intent view = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.selronor", view.getDataString());
        // Opening the store page must not close the splash.
        assertFalse(splash.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.runFor(3000);
        assertTrue(splash.isFinishing());
        // Declining closes the splash within 3 s without starting any screen.
        assertNull(Host.nextStarted());
    }

    @Test
    public void otherwiseOpensMainTwoSecondsLater() throws Exception {
        Host.start(Host.DATA);
        SplashScreen splash = Host.launch(SplashScreen.class, new Intent());
        // At 1.5 s nothing may be started yet.
        Host.runFor(1500);
        assertNull(Host.nextStarted());
        Intent[] next = new Intent[1];
        Host.runUntil(() -> (next[0] = Host.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The filter list must arrive whole and in data order.
        assertArrayEquals(new String[] {"forbidden tale", "Banned Show"}, next[0].getStringArrayExtra("filterArray"));
        assertEquals("http://127.0.0.1:8765/", next[0].getStringExtra("apiurl"));
        assertEquals("http://127.0.0.1:8765/player/", next[0].getStringExtra("playurls"));
        assertTrue(splash.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unreadableDatabaseKeepsTheSplash() throws Exception {
        // No server is started, so the database request cannot succeed. After 4 s nothing is
        // started, no dialog is shown and the splash is still open.
        SplashScreen splash = Host.launch(SplashScreen.class, new Intent());
        Host.runFor(4000);
        assertNull(Host.nextStarted());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(splash.isFinishing());
    }
}
