/*
 * Drives MainActivity's home screen end to end under Robolectric with the Host helpers and a local
 * HTTP server, covering the episode list, ad rows, image caching, category cards, pull-to-refresh,
 * paging, failure handling, navigation intents and menu items. Every test calls launch, which
 * opens the activity with a filter list, an API URL and a player URL, waits for SHIMMER to hide
 * and then runs 1500 ms more before rows are read. Failure tests stop the server before the load
 * they watch, and tearDown stops it after each test.
 */
package app.anime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdView;
import com.selronor.Host;
import com.selronor.R;
import com.selronor.activity.MainActivity;
import com.selronor.activity.Privacyandterm;

import compat.DecorActionBar;

import app.anime.AnimeAdapter;

import imageloader.ImageLoader;
import imageloader.LoadSource;
import imageloader.LoadedDrawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import model.AnimeItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * SHIMMER is visible while a category's first page loads and DOTS while a further page loads;
     * the tests only read their visibility.
     */
    private static final int SHIMMER = 0x7f080150, DOTS = 0x7f080188;
    /**
     * CARDS[i] and TEXTS[i] are the card and its label for category i, so one index pairs them in
     * the colour checks.
     */
    private static final int[] CARDS = {0x7f0801db, 0x7f0800be, 0x7f080083}, TEXTS = {0x7f0801de, 0x7f0800bf, 0x7f080084};
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Host.start(Host.DATA);
        // Clearing the loader singleton gives each test fresh cache statistics, which the image
        // test compares before and after a rebind.
        ImageLoader.singleton = null;
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private void launch() throws Exception {
        // The first filter differs in case from the Forbidden Tale title that the list then leaves
        // out, so title filtering ignores case; SearchAni later receives this same first entry.
        main = Host.launch(MainActivity.class, new Intent().putExtra("filterArray", new String[] {"FORBIDDEN tale", "x"})
                .putExtra("apiurl", "http://127.0.0.1:8765/").putExtra("playurls", "http://127.0.0.1:8765/player/"));
        list = main.findViewById(0x7f080050);
        // A failed first load also hides SHIMMER, so launch returns whether or not the server
        // answers.
        Host.runUntil(() -> !shown(SHIMMER));
        Host.runFor(1500);
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String title(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.anime_title)).getText().toString();
    }

    // The episodes listed (title and number), failing on one listed twice.
    private Set<String> episodes() {
        Set<String> seen = new HashSet<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            View number = list.getChildAt(row).findViewById(R.id.anime_episode);
            // Ad rows have no episode view and are skipped, so the set counts only episodes.
            if (number != null) {
                assertTrue(seen.add(title(row) + " " + ((TextView) number).getText()));
            }
        }
        return seen;
    }

    private void scrollToEnd() {
        // Scrolling to the last attached row is what starts the next page load, as DOTS appearing
        // shows.
        list.scrollToPosition(list.getChildCount() - 1);
    }

    @Test
    public void listsEpisodesWithThumbnailsAndAds() throws Exception {
        launch();
        // Row 10 is the ad row after the first ten episodes; its banner may be added later, hence
        // the wait on its child count.
        ViewGroup adRow = (ViewGroup) list.getChildAt(10);
        View row = list.getChildAt(0);
        ImageView thumbnail = row.findViewById(R.id.anime_image);
        Host.runUntil(() -> adRow.getChildCount() == 1 && thumbnail.getDrawable() != null);
        assertEquals("Spirit Blade", title(0));
        assertEquals("Spirit Blade", ((TextView) row.findViewById(R.id.allepvia)).getText().toString());
        assertEquals("12", ((TextView) row.findViewById(R.id.anime_episode)).getText().toString());
        // Page 1: 20 of the 30 sub episodes, one of them Forbidden Tale's; an ad row after 10.
        assertEquals(20, list.getChildCount());
        assertEquals(19, episodes().size());
        assertFalse(episodes().toString().contains("Forbidden"));
        assertEquals("home-banner", ((AdView) adRow.getChildAt(0)).placementId);
        assertEquals("home-banner", ((AdView) ((ViewGroup) main.findViewById(0x7f080061)).getChildAt(0)).placementId);
        assertEquals(32, ((LoadedDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        assertTrue(ImageLoader.singleton.stats.cacheMisses > 0);
        // A second bind of the same URL takes the bitmap from the memory cache.
        int hits = ImageLoader.singleton.stats.cacheHits;
        ((CategoryClickListener) shadowOf((View) main.findViewById(CARDS[0])).getOnClickListener()).fragment.adapter.d();
        Host.runFor(200);
        // MEMORY as the drawable's source, together with a higher hit count, shows that the second
        // bind did not load the image again.
        assertEquals(LoadSource.MEMORY, ((LoadedDrawable) thumbnail.getDrawable()).source);
        assertTrue(ImageLoader.singleton.stats.cacheHits > hits);
    }

    @Test
    public void cardsSwitchCategoryAndPullRefreshesIt() throws Exception {
        launch();
        SwipeRefreshLayout swipe = main.findViewById(0x7f0801e0);
        // The expected first title for each category, indexed like CARDS; the order 1, 2, 0 ends
        // by switching back to the category that launch had already shown.
        String[] first = {"Spirit Blade", "Harbor Lights (Dub)", "Jade Dynasty"};
        for (int chosen : new int[] {1, 2, 0}) {
            main.findViewById(CARDS[chosen]).performClick();
            Host.runUntil(() -> !shown(SHIMMER) && first[chosen].equals(title(0)));
            for (int i = 0; i < 3; i++) {
                int colour = ((CardView) main.findViewById(CARDS[i])).getCardBackgroundColor().getDefaultColor();
                // The chosen card takes one colour resource with white text, and every other card
                // another colour with grey text.
                assertEquals(main.getColor(i == chosen ? 0x7f0502f5 : 0x7f050040), colour);
                assertEquals(i == chosen ? Color.WHITE : Color.GRAY, ((TextView) main.findViewById(TEXTS[i])).getCurrentTextColor());
            }
            // Pulling reloads the chosen category.
            swipe.pull();
            // The shimmer shows again at once, so a pull restarts the chosen category's first-page
            // load.
            assertTrue(shown(SHIMMER));
            Host.runUntil(() -> !shown(SHIMMER));
            Host.runFor(300);
            assertFalse(swipe.k);
            assertEquals(first[chosen], title(0));
        }
    }

    @Test
    public void longListEndsOnItsLastItemAndBlankImagesBind() throws Exception {
        launch();
        // Eighty-nine items with a one-space image URL check that binding a blank URL does not
        // fail.
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (int n = 1; n <= 89; n++) {
            AnimeItem item = new AnimeItem();
            item.title = "Show " + n;
            item.imageUrl = " ";
            items.add(item);
        }
        AnimeAdapter adapter = ((CategoryClickListener) shadowOf((View) main.findViewById(CARDS[0])).getOnClickListener()).fragment.adapter;
        // The items are swapped on the adapter reached through the first card's click listener, so
        // the rows checked next come from this list.
        adapter.items = items;
        adapter.d();
        Host.runFor(100);
        // Ten items before the first ad and nine between later ones: 9 ad rows.
        assertEquals(98, list.getChildCount());
        assertEquals("Show 89", title(97));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        launch();
        scrollToEnd();
        // DOTS shows while page 2 loads and hides once it is appended.
        assertTrue(shown(DOTS));
        Host.runUntil(() -> !shown(DOTS));
        // Page 2: the other 10, 3 of them filtered; a second ad row.
        assertEquals(26, episodes().size());
        // 28 = 26 episodes plus the ad rows after the 10th and 19th.
        assertEquals(28, list.getChildCount());
        main.findViewById(CARDS[1]).performClick();
        Host.runUntil(() -> !shown(SHIMMER) && "Harbor Lights (Dub)".equals(title(0)));
        scrollToEnd();
        Host.runUntil(() -> !shown(DOTS));
        // After a category switch, paging still works and that category totals 5 episodes.
        assertEquals(5, episodes().size());
    }

    @Test
    public void failedPageHidesTheDotsAndStopsPaging() throws Exception {
        launch();
        // Stopping the server after page 1 makes only the next-page request fail.
        StandInServer.stop();
        scrollToEnd();
        assertTrue(shown(DOTS));
        Host.runUntil(() -> !shown(DOTS));
        // The failed page leaves the 20 rows of page 1 as they were.
        assertEquals(20, list.getChildCount());
        scrollToEnd();
        // After a failure, reaching the end no longer shows DOTS, so paging stays off.
        assertFalse(shown(DOTS));
    }

    @Test
    public void failedFirstLoadEndsSpinnerAndShimmer() throws Exception {
        StandInServer.stop();
        launch();
        // No rows are bound, and the pull-to-refresh layout's k ends false, the same state as
        // after a finished reload.
        assertEquals(0, list.getChildCount());
        assertFalse(((SwipeRefreshLayout) main.findViewById(0x7f0801e0)).k);
    }

    @Test
    public void rowSubtitleAndButtonOpenTheirScreens() throws Exception {
        launch();
        View row = list.getChildAt(0);
        // Tapping the row opens Mainplay with six extras, among them the episode id slug and the
        // episode number as an int.
        row.performClick();
        Intent play = Host.nextStarted();
        assertEquals("com.selronor.activity.Mainplay", play.getComponent().getClassName());
        assertEquals(6, play.getExtras().size());
        assertEquals("spirit-blade-episode-12", play.getStringExtra("animeepisodeid"));
        assertEquals(12, play.getIntExtra("animeepisode", 0));
        // The allepvia view opens AllepiCategory with the series id, which is the episode id
        // without its episode suffix.
        row.findViewById(R.id.allepvia).performClick();
        Intent all = Host.nextStarted();
        assertEquals("com.selronor.activity.AllepiCategory", all.getComponent().getClassName());
        assertEquals("spirit-blade", all.getStringExtra("animeid"));
        // This view opens SearchAni, passing on the filter array and the API URL the home screen
        // was launched with.
        main.findViewById(0x7f0800de).performClick();
        Intent search = Host.nextStarted();
        assertEquals("com.selronor.activity.SearchAni", search.getComponent().getClassName());
        assertEquals("FORBIDDEN tale", search.getStringArrayExtra("filterArray")[0]);
        assertEquals("http://127.0.0.1:8765/", search.getStringExtra("apiurl"));
    }

    @Test
    public void menuItems() throws Exception {
        launch();
        // Rate and More apps: the store app, or its web page when no store app answers.
        String[] store = {"market://details?id=com.selronor", "http://play.google.com/store/apps/details?id=com.selronor",
                "market://search?q=pub:Sample+Studio", "https://play.google.com/store/apps/developer?id=Sample+Studio"};
        int[] storeItems = {0x7f08018d, 0x7f080135};
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new ActivityInfo();
        // Each store item is clicked twice: first with activity checks off, so the store URI
        // starts; then with checks on and a handler registered only for the web URL, so the store
        // URI fails to resolve and the web page starts instead.
        for (int i = 0; i < 2; i++) {
            shadowOf(main).clickMenuItem(storeItems[i]);
            assertEquals(store[2 * i], Host.nextStarted().getDataString());
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store[2 * i + 1])), web);
            shadowOf(main.getApplication()).checkActivities(true);
            shadowOf(main).clickMenuItem(storeItems[i]);
            assertEquals(store[2 * i + 1], Host.nextStarted().getDataString());
            // Checks go off again so the next item's first click can start its store URI.
            shadowOf(main.getApplication()).checkActivities(false);
        }
        shadowOf(main).clickMenuItem(0x7f0801b3);
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Selronor For Watch Latest Anime For Free On https://play.google.com/store/apps/details?id=com.selronor",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(main).clickMenuItem(0x7f08000f);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Selronor", ((TextView) shadowOf(about).getView()).getText().toString());
        // The About dialog's positive button takes its label from a string resource; clicking it
        // and running 100 ms dismisses the dialog.
        TextView ok = about.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getText(0x7f110042), ok.getText());
        ok.performClick();
        Host.runFor(100);
        assertFalse(about.isShowing());
        int[] pageItems = {0x7f080187, 0x7f080097, 0x7f0800b3};
        String[] pages = {"Privacy Policy", "Copyright Protection", "Disclaimer"};
        // Each page item opens Privacyandterm titled with the page name, and its WebView loads the
        // asset named by that title without spaces plus .html, so Privacy Policy loads
        // PrivacyPolicy.html.
        for (int i = 0; i < 3; i++) {
            shadowOf(main).clickMenuItem(pageItems[i]);
            Privacyandterm page = (Privacyandterm) Host.follow(Host.nextStarted());
            assertEquals(pages[i], ((DecorActionBar) page.getSupportBar()).decorToolbar.toolbar.getTitle().toString());
            String file = pages[i].replace(" ", "") + ".html";
            assertEquals("file:///android_asset/" + file, shadowOf((WebView) page.findViewById(0x7f08021f)).getLastLoadedUrl());
            // Opening the asset throws if the file is missing, so the loaded name must match a
            // real asset.
            page.getAssets().open(file).close();
        }
    }
}
