package pagination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.home.HomeFragment;
import app.anime.home.HomeRefreshListener;
import app.wrapper.MultiTypeHolder;

import fetch.JsonFetch;

import toolkit.QueueFactory;

/**
 * Loads the next page of the home list's category when the list is scrolled to its last row, and
 * appends it. HomeFragment.loading is true while a next page may be asked for: MainActivity sets
 * it, an asked page clears it until its answer, a loaded page sets it again and a failed page
 * leaves it cleared, which stops paging.
 */
public final class PaginationListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;
    // The tag of the MultiTypeHolder that appends a page: HomeFragment passes 1, its default branch.
    public final int tag;

    public PaginationListener(HomeFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = fragment.adapter.getItemCount();
        if (!fragment.loading || count == 0
                || recyclerView.getLayoutManager().findLastVisibleItemPosition() < count - 1) {
            return;
        }
        fragment.loading = false;
        fragment.loadingDots.setVisibility(View.VISIBLE);
        fragment.page++;
        String url = fragment.baseUrl + "anime/gogoanime/recent-episodes?page=" + fragment.page + "&type=" + fragment.categoryType();
        QueueFactory.create(fragment.requireContext()).add(new JsonFetch(url, new MultiTypeHolder(fragment, tag),
                new HomeRefreshListener(fragment)));
    }
}
