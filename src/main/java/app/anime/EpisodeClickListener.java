/*
 * Opens an activity for one anime item when its row or subtitle is tapped. It passes the item's
 * image URL, episode, title, episode id and anime id, plus the adapter's API URL, as intent
 * extras. Variant 0 opens Mainplay unless the adapter's category is "search", in which case it
 * opens AllepiCategory. Every other variant opens AllepiCategory.
 */
package app.anime;

import android.content.Intent;
import android.view.View;

import com.selronor.activity.AllepiCategory;
import com.selronor.activity.Mainplay;

import model.AnimeItem;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * The adapter passes 0 for the whole row and 1 for the subtitle; any value other than 0 takes
     * the default branch.
     */
    public final int variant;
    public final AnimeAdapter adapter;
    public final AnimeItem anime;

    public EpisodeClickListener(AnimeAdapter adapter, AnimeItem anime, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.anime = anime;
    }

    @Override
    public final void onClick(View view) {
        int kind = variant;
        AnimeItem item = this.anime;
        Class<AllepiCategory> categoryClass = AllepiCategory.class;
        AnimeAdapter owner = this.adapter;

        switch (kind) {
            case 0: {
                // With category "search", a row tap goes to AllepiCategory, the same activity a
                // subtitle tap opens.
                Intent intent = new Intent(owner.context,
                        !owner.category.equals("search") ? Mainplay.class : categoryClass);

                // Both branches put the same extras under the same keys, so the opened activity
                // gets identical data whichever view was tapped.
                intent.putExtra("animeimage", item.imageUrl);
                intent.putExtra("animeepisode", item.episode);
                intent.putExtra("animetitle", item.title);
                intent.putExtra("animeepisodeid", item.episodeId);
                intent.putExtra("animeid", item.animeId);
                intent.putExtra("apiurl", owner.apiUrl);

                // The activity is started from the adapter's context, not from the clicked view's.
                owner.context.startActivity(intent);

                break;
            }
            default: {
                Intent intent = new Intent(owner.context, AllepiCategory.class);

                intent.putExtra("animeimage", item.imageUrl);
                intent.putExtra("animeepisode", item.episode);
                intent.putExtra("animetitle", item.title);
                intent.putExtra("animeepisodeid", item.episodeId);
                intent.putExtra("animeid", item.animeId);
                intent.putExtra("apiurl", owner.apiUrl);

                owner.context.startActivity(intent);

                break;
            }
        }
    }

}
