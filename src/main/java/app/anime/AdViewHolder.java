/*
 * Row holder for a banner-ad row; adContainer is assigned by the adapter right after construction
 * and later receives the banner view.
 */
package app.anime;

import android.view.View;
import android.widget.LinearLayout;

import list.RecyclerHolder;

public final class AdViewHolder extends RecyclerHolder
{

    public LinearLayout adContainer;

    public AdViewHolder(View view)
    {
        super(view);
    }
}
