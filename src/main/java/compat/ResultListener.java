package compat;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.AnimeAdapter;
import app.anime.home.HomeFragment;
import app.tasks.TaskRunnable;

import com.selronor.activity.AllepiCategory;
import com.selronor.activity.Mainplay;
import com.selronor.activity.SearchAni;

import java.util.ArrayList;

import model.AnimeItem;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists an API response on a screen. Tag 16 lists an anime's episodes on AllepiCategory, 17 on
 * Mainplay, 18 lists search results on the SearchAni held by a TaskRunnable; 19 is the error of the
 * home list's first load (owner a TaskRunnable holding the HomeFragment).
 */
public final class ResultListener implements ResponseListener, ErrorListener {
    public final Object owner;
    public final int tag;

    public ResultListener(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onJsonResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            switch (tag) {
                case 16 -> {
                    AllepiCategory screen = (AllepiCategory) owner;
                    addEpisodes(json, screen.animeList);
                    show(screen.adapter, screen.animeList, screen.shimmerLayout, screen.recyclerView);
                }
                case 17 -> {
                    Mainplay screen = (Mainplay) owner;
                    addEpisodes(json, screen.episodeList);
                    show(screen.adapter, screen.episodeList, screen.shimmerLayout, screen.recyclerView);
                }
                case 18 -> {
                    SearchAni screen = (SearchAni) ((TaskRunnable) owner).second;
                    JSONArray results = json.getJSONArray("results");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject object = results.getJSONObject(i);
                        String title = object.getString("title");
                        // Titles equal to a filter word (any case) are left out, as on the home list.
                        if (filtered(title, screen.filterArray)) {
                            continue;
                        }
                        AnimeItem item = new AnimeItem();
                        item.animeId = object.getString("id");
                        item.title = title;
                        item.imageUrl = object.getString("image");
                        screen.searchResults.add(item);
                    }
                    show(screen.adapter, screen.searchResults, screen.shimmerFrameLayout, screen.recyclerView);
                }
                default -> {
                    // Tag 19's response goes to MultiTypeHolder.
                }
            }
        } catch (JSONException e) {
            // A malformed response leaves the list as it was.
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        // Tags 16 to 18 take only responses; their errors go to MultiTypeHolder.
        if (tag == 19) {
            Log.e("Volley", error.toString());
            HomeFragment home = (HomeFragment) ((TaskRunnable) owner).second;
            // The first load failed: stop the spinner and the shimmer, the list stays as it was.
            if (home.swipeRefresh.k) {
                home.swipeRefresh.setRefreshing(false);
            }
            home.shimmerLayout.setVisibility(View.GONE);
        }
    }

    // One row per episode of an info response, each with the anime's id, title and image.
    private static void addEpisodes(JSONObject json, ArrayList list) throws JSONException {
        String animeId = json.getString("id");
        String title = json.getString("title");
        String image = json.getString("image");
        JSONArray episodes = json.getJSONArray("episodes");
        for (int i = 0; i < episodes.length(); i++) {
            JSONObject episode = episodes.getJSONObject(i);
            AnimeItem item = new AnimeItem();
            item.animeId = animeId;
            item.title = title;
            item.imageUrl = image;
            item.episodeId = episode.getString("id");
            item.episode = episode.getInt("number");
            list.add(item);
        }
    }

    private static boolean filtered(String title, String[] filters) {
        if (filters != null) {
            for (String word : filters) {
                if (title.equalsIgnoreCase(word)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void show(AnimeAdapter adapter, ArrayList list, View shimmer, RecyclerView recyclerView) {
        adapter.items = list;
        adapter.d();
        shimmer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
