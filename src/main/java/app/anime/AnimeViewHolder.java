/*
 * Holds one anime row's views; its fields start null, are assigned in the adapter's
 * onCreateViewHolder and are read on each bind.
 */
package app.anime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import list.RecyclerHolder;

public final class AnimeViewHolder extends RecyclerHolder
{

    public TextView episodeView;

    public TextView subtitleView;

    public TextView titleView;

    public ImageView thumbnail;

    public LinearLayout itemLayout;

    public AnimeViewHolder(View view)
    {
        super(view);
    }
}
