/*
 * Drives the episode list screen AllepiCategory and the player screen Mainplay against the local
 * server. The tests cover rows, ad placements, opening an episode, the WebView player page, the
 * report dialog, full-screen video and failed info calls. Before each test the server starts on
 * the sample data. The play URL from the data file's database.playappurl.urlplay is also written
 * to "MySharedPref" under "appapiurl". Screens are launched with the same extras, and only the
 * anime id changes between the normal and failing cases. Most waits run the main looper through
 * Host, so timed steps move with the looper clock.
 */
package com.selronor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selronor.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;
import ui.FullscreenChromeClient;

@RunWith(RobolectricTestRunner.class)
public class AnimeScreensTest {
    /**
     * Episode id passed to both screens. It is later expected in the started intent, the analytics
     * event and, Base64-encoded, at the end of the player's iframe URL.
     */
    private static final String EPISODE = "moon-harbor-episode-3";

    @Before
    public void start() throws Exception {
        Host.start(Host.DATA);
        // The play URL from the configuration, stored as MainActivity stores it.
        String playUrl = new JSONObject(Files.readString(Host.DATA.toPath())).getJSONObject("database")
                .getJSONObject("playappurl").getString("urlplay");
        // commit() writes synchronously, so the value is in place before any screen is launched in
        // the test.
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
                .putString("appapiurl", playUrl).commit();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * The apiurl extra is the local server root. An id the sample data lacks, such as
     * "no-such-anime", makes the screen's info request fail.
     */
    private static Intent extras(String animeId) {
        return new Intent().putExtra("animeid", animeId).putExtra("animetitle", "Moon Harbor")
                .putExtra("animeimage", SearchAniTest.API + "thumb.png").putExtra("animeepisodeid", EPISODE)
                .putExtra("animeepisode", 3).putExtra("apiurl", SearchAniTest.API);
    }

    private static Mainplay play() throws Exception {
        Mainplay play = Host.launch(Mainplay.class, extras("moon-harbor"));
        // The shimmer turning GONE is the sign that the info call finished and the list was
        // filled.
        Host.runUntil(() -> play.shimmerLayout.getVisibility() == View.GONE);
        return play;
    }

    /**
     * Depth-first collection of every TextView, EditText included since it is a subclass, whether
     * visible or not. The loop condition's pattern match ends the loop at once for views that are
     * not groups.
     */
    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView text) {
            out.add(text);
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            texts(group.getChildAt(i), out);
        }
        return out;
    }

    private static TextView withText(View root, String text) {
        // Matches the exact text. findAny().get() throws when nothing matches, so a missing button
        // fails the test there.
        return texts(root, new ArrayList<>()).stream().filter(v -> text.contentEquals(v.getText())).findAny().get();
    }

    @Test
    public void categoryListsEpisodesShowsAdsAndOpensPlayer() throws Exception {
        AllepiCategory screen = Host.launch(AllepiCategory.class, extras("moon-harbor"));
        assertTrue(Host.describe(screen.getWindow().getDecorView()).contains("[Moon Harbor]"));
        // Both conditions must hold: the list is loaded and the interstitial has been shown
        // exactly once, not merely loaded.
        Host.runUntil(() -> screen.shimmerLayout.getVisibility() == View.GONE && screen.interstitialAd != null
                && screen.interstitialAd.shown == 1);
        assertEquals(9, screen.recyclerView.getChildCount());
        assertEquals("category-banner", screen.adView.placementId);
        assertSame(screen.containerLayout, screen.adView.getParent());
        assertEquals("category-interstitial", screen.interstitialAd.placementId);
        // In the sample data the third row is episode 3 with id EPISODE, so its tap must start
        // Mainplay with those extras.
        screen.recyclerView.getChildAt(2).performClick();
        Intent started = Host.nextStarted();
        assertEquals(Mainplay.class.getName(), started.getComponent().getClassName());
        assertEquals(EPISODE, started.getStringExtra("animeepisodeid"));
        assertEquals(3, started.getIntExtra("animeepisode", 0));
    }

    @Test
    public void playerLogsKeepsScreenOnPlaysListsAndShowsAdsLater() throws Exception {
        // The interstitial loads between opened and loaded; shown 10 s later.
        long opened = SystemClock.uptimeMillis();
        Mainplay play = Host.launch(Mainplay.class, extras("moon-harbor"));
        Host.runUntil(() -> play.interstitialAd != null && play.interstitialAd.loaded);
        long loaded = SystemClock.uptimeMillis();
        Host.runUntil(() -> SystemClock.uptimeMillis() >= opened + 9900);
        assertEquals(0, play.interstitialAd.shown);
        Host.runUntil(() -> SystemClock.uptimeMillis() >= loaded + 10_000);
        assertEquals(1, play.interstitialAd.shown);
        assertEquals("fullview-banner", play.adView.placementId);
        assertSame(play.containerLayout, play.adView.getParent());
        assertTrue(play.adView.loads > 0);
        // Takes the last bundle recorded in the list reached through a.a. It must be the
        // video_start event naming EPISODE.
        List<Bundle> events = FirebaseAnalytics.getInstance(play).a.a;
        Bundle event = events.get(events.size() - 1);
        assertEquals("video_start", event.getString("name"));
        assertEquals(EPISODE, event.getBundle("params").getString("video_name"));
        assertTrue((play.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        String page = shadowOf(play.webView).getLastLoadDataWithBaseURL().data;
        // (?s) lets . cross newlines, so the src is pulled out of the whole page. If no iframe
        // matches, replaceAll returns the page unchanged and the equality below fails.
        String src = page.replaceAll("(?s).*<iframe src=\"([^\"]*)\".*", "$1");
        assertEquals(play.appApiUrl + Base64.getEncoder().encodeToString(EPISODE.getBytes()), src);
        // The built URL is fetched from the local server, proving it names a page the server
        // answers for this episode.
        assertTrue(new String(new URL(src).openStream().readAllBytes()).contains("Playing " + EPISODE));
        assertEquals(9, play.recyclerView.getChildCount());
    }

    @Test
    public void playCardLoadsPlayerAgain() throws Exception {
        Mainplay play = play();
        ShadowWebView web = shadowOf(play.webView);
        ShadowWebView.LoadDataWithBaseURL first = web.getLastLoadDataWithBaseURL();
        play.playCard.performClick();
        ShadowWebView.LoadDataWithBaseURL again = web.getLastLoadDataWithBaseURL();
        // A new LoadDataWithBaseURL object proves a second load call happened. Equal data shows
        // the same page was loaded again.
        assertNotSame(first, again);
        assertEquals(first.data, again.data);
    }

    @Test
    public void reportDialogSendsEmailOrSaysNoClientAndCancels() throws Exception {
        Mainplay play = play();
        play.reportCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The dialog must hold exactly three inputs. The first is left as it is; the second takes
        // the anime name and the third the problem text.
        List<TextView> inputs = texts(root, new ArrayList<>()).stream().filter(EditText.class::isInstance).toList();
        assertEquals(3, inputs.size());
        inputs.get(1).setText("Moon Harbor");
        inputs.get(2).setText("No sound");
        withText(root, "Send").performClick();
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent sits inside the chooser under EXTRA_INTENT. Subject and body are built
        // from the two filled inputs.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Problem Report for Moon Harbor", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Anime Name: Moon Harbor\nProblem Description: No sound\n", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Report sent!", ShadowToast.getTextOfLatestToast());
        // With no app to take the email, a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        withText(root, "Send").performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        // Two toasts in all: one for each Send.
        assertEquals(2, ShadowToast.shownToastCount());
        withText(root, "Cancel").performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullScreenVideoCoversWindowUntilLeft() throws Exception {
        Mainplay play = play();
        FullscreenChromeClient chrome = (FullscreenChromeClient) shadowOf(play.webView).getWebChromeClient();
        ViewGroup decor = (ViewGroup) play.getWindow().getDecorView();
        int before = decor.getSystemUiVisibility();
        View video = new View(play);
        boolean[] hidden = {false};
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        // 100 ms of looper time lets the added view be laid out, so its size is no longer zero.
        Host.runFor(100);
        assertSame(decor, video.getParent());
        assertTrue(video.getWidth() > 0);
        assertEquals(decor.getWidth(), video.getWidth());
        assertEquals(decor.getHeight(), video.getHeight());
        int bars = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Only the two bar flags are compared; other system UI bits may differ.
        assertEquals(bars, decor.getSystemUiVisibility() & bars);
        chrome.onHideCustomView();
        assertNull(video.getParent());
        // Leaving full screen must restore the exact flags from before and call the callback given
        // to onShowCustomView.
        assertEquals(before, decor.getSystemUiVisibility());
        assertTrue(hidden[0]);
    }

    @Test
    public void failedInfoCallLeavesBothScreensAsTheyWere() throws Exception {
        // The error listeners print the error: wait for both.
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        // stderr is swapped for an auto-flushing buffer, so each printed error reaches it at once.
        // The finally block puts the real stream back even when an assertion fails.
        System.setErr(new PrintStream(err, true));
        try {
            AllepiCategory category = Host.launch(AllepiCategory.class, extras("no-such-anime"));
            Mainplay play = Host.launch(Mainplay.class, extras("lost-anime"));
            // Each screen's error listener prints the URL it asked for. Both must appear before
            // the checks, and the 200 ms that follow let any later UI change happen.
            Host.runUntil(() -> err.toString().contains("/no-such-anime") && err.toString().contains("/lost-anime"));
            Host.runFor(200);
            for (View view : new View[] {category.shimmerLayout, play.shimmerLayout}) {
                assertEquals(View.VISIBLE, view.getVisibility());
            }
            // The sum is zero only if neither list got a row.
            assertEquals(0, category.recyclerView.getChildCount() + play.recyclerView.getChildCount());
        } finally {
            System.setErr(stderr);
        }
    }
}
