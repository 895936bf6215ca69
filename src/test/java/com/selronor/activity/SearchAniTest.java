/*
 * Drives SearchAni against the local server. It opens with a filter list and the server root, and
 * shows recent episodes about one second later, leaving out filtered titles. It searches by button
 * or keyboard action and opens AllepiCategory for a tapped row. A failed request leaves the list
 * as it was and clears the query. The screen is launched fresh before each test, and the server is
 * stopped after it. The filter array holds a null entry next to a lowercase title, and the screen
 * must cope with both.
 */
package com.selronor.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.selronor.Host;
import com.selronor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SearchAniTest {
    /**
     * Root URL of the local server on port 8765; AnimeScreensTest uses it too.
     */
    static final String API = "http://127.0.0.1:8765/";
    private SearchAni screen;

    @Before
    public void open() throws Exception {
        Host.start(Host.DATA);
        screen = Host.launch(SearchAni.class, new Intent()
                .putExtra("filterArray", new String[] {"forbidden tale", null}).putExtra("apiurl", API));
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    // The titles of the list's episode rows.
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            // Rows without an anime_title view are skipped, so only episode rows count.
            TextView title = screen.recyclerView.getChildAt(i).findViewById(R.id.anime_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private List<String> recent() throws Exception {
        Host.runUntil(() -> screen.recyclerView.getChildCount() > 0);
        return titles();
    }

    /**
     * Waits until the list differs from the one before the search. A search that gives back the
     * same list would time out after 10 s. "  " works below only because the list before it is the
     * empty "moon?" result.
     */
    private List<String> search(String query, boolean keyboard) throws Exception {
        List<String> before = titles();
        screen.searchInput.setText(query);
        if (keyboard) {
            screen.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            screen.searchButton.performClick();
        }
        Host.runUntil(() -> !titles().equals(before));
        return titles();
    }

    @Test
    public void opensWithAdsAndRecentEpisodesOneSecondLater() throws Exception {
        assertTrue(Host.describe(screen.getWindow().getDecorView()).contains("[Search Anime]"));
        // 900 ms in, no row may exist yet; recent() then waits for the first rows.
        Host.runFor(900);
        assertEquals(0, screen.recyclerView.getChildCount());
        // Page 1 of type 1, newest episode numbers first; the filtered title is left out.
        List<String> titles = recent();
        // 19 rows, newest first, with "Forbidden Tale" left out by the lowercase filter entry.
        assertEquals(19, titles.size());
        assertEquals("Spirit Blade", titles.get(0));
        assertFalse(titles.contains("Forbidden Tale"));
        assertEquals(View.GONE, screen.shimmerFrameLayout.getVisibility());
        assertEquals("search-banner", screen.adView.placementId);
        assertEquals(screen.linearLayout, screen.adView.getParent());
        assertTrue(screen.adView.loads > 0);
        assertEquals("search-interstitial", screen.interstitialAd.placementId);
        assertEquals(1, screen.interstitialAd.shown);
    }

    @Test
    public void searchesByButtonOrKeyboardAndEmptyQueryListsRecent() throws Exception {
        List<String> recent = recent();
        assertEquals(List.of("Moon Harbor", "Harbor Lights (Dub)"), search("harbor", false));
        assertEquals(List.of("Harbor Lights (Dub)"), search("Harbor Lights", true));
        // The typed text reaches the server whole: "?" is part of the title looked for.
        assertEquals(List.of(), search("moon?", false));
        // A blank query must bring back the same recent list as at opening.
        assertEquals(recent, search("  ", false));
    }

    @Test
    public void tappingResultOpensItsAnime() throws Exception {
        recent();
        search("moon", false);
        screen.recyclerView.getChildAt(0).performClick();
        Intent started = Host.nextStarted();
        assertEquals(AllepiCategory.class.getName(), started.getComponent().getClassName());
        assertEquals("moon-harbor", started.getStringExtra("animeid"));
        assertEquals("Moon Harbor", started.getStringExtra("animetitle"));
        assertEquals(API, started.getStringExtra("apiurl"));
    }

    @Test
    public void failedSearchLeavesListAndClearsQuery() throws Exception {
        List<String> recent = recent();
        // With the server stopped the request fails. A log entry under tag "Volley" is taken as
        // the sign of that failure.
        StandInServer.stop();
        screen.searchInput.setText("moon");
        screen.searchButton.performClick();
        Host.runUntil(() -> !ShadowLog.getLogsForTag("Volley").isEmpty());
        Host.runFor(100);
        assertEquals(recent, titles());
        // The failed search must clear the stored query while the shown rows stay the same.
        assertEquals("", screen.query);
    }
}
