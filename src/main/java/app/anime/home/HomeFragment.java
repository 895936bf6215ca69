/*
 * Builds the home screen: three category cards, a swipe-to-refresh episode list with shimmer and
 * loading dots, and a banner ad. onCreateView binds every view first, then attaches the listeners
 * and starts loading. BannerAdLoader, CategoryClickListener and HomeRefreshListener all read and
 * write this fragment's public fields directly. Every load resets the page and the episode list,
 * then posts a delayed TaskRunnable carrying the request URL for the chosen type.
 */
package app.anime.home;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.anime.AnimeAdapter;
import app.tasks.TaskRunnable;

import com.eyalbira.loadingdots.LoadingDots;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import pagination.PaginationListener;

import refresh.RefreshListener;

import store.RemoteStore;

import com.selronor.R;

public final class HomeFragment extends Fragment implements RefreshListener {
    /**
     * Cleared by HomeRefreshListener when a request fails.
     */
    public boolean loading;
    public CardView chineseCard;
    public String[] categories;
    public TextView subText;
    /**
     * Current page of the recent-episodes feed; every load resets it to 1.
     */
    public int page;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Created by BannerAdLoader once the ad id arrives, and null until then, so onDestroyView
     * checks it before use.
     */
    public AdView adView;
    public SwipeRefreshLayout swipeRefresh;
    public String baseUrl;
    public TextView dubText;
    public CardView dubCard;
    public RecyclerView recyclerView;
    public AnimeAdapter adapter;
    public LoadingDots loadingDots;
    public View rootView;
    /**
     * Replaced with a fresh empty list on every refresh, load or category change.
     */
    public ArrayList episodes;
    public CardView subCard;
    public LinearLayout adContainer;
    public TextView chineseText;
    /**
     * Set only by selectCategory; categoryType maps it back to the numeric type used in request
     * URLs.
     */
    public String category;
    @Override
    public final void onPause() {
        // Setting the Fragment mCalled flag satisfies the framework's check that the lifecycle
        // override ran; without it the framework throws.
        mCalled = true;
    }

    @Override
    public final void onResume() {
        mCalled = true;
    }

    /**
     * Resets to page 1 and reloads the episodes of the selected category.
     */
    @Override
    public final void onRefresh() {
        episodes = new ArrayList<>();
        loadingDots.setVisibility(View.VISIBLE);
        page = 1;
        loadRecentEpisodes(categoryType());
    }

    // Get type of anime
    public final int categoryType() {
        int type;
        // category is first set by selectCategory inside onCreateView, and a switch on a null
        // string throws, so call this only after the view exists. For example, "dubanime" gives 2.
        switch (category) {
            case "chineseanime":
                type = 3;
                break;
            case "dubanime":
                type = 2;
                break;
            // "subanime" and any unrecognized value both give 1.
            default:
                type = 1;
        }
        return type;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Views must be bound before any load, because loadRecentEpisodes uses swipeRefresh and
        // selectCategory uses the shimmer and the cards.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        RecyclerView recyclerView;

        subCard = rootView.findViewById(R.id.sub_card);
        dubCard = rootView.findViewById(R.id.dub_card);
        chineseCard = rootView.findViewById(R.id.chinese_card);
        shimmerLayout = rootView.findViewById(R.id.shimmer);
        this.recyclerView = rootView.findViewById(R.id.list);
        adContainer = rootView.findViewById(R.id.banner_container);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.refresh));

        loadingDots = rootView.findViewById(R.id.loading_dots);
        chineseText = rootView.findViewById(R.id.chinese_text);
        dubText = rootView.findViewById(R.id.dub_text);
        subText = rootView.findViewById(R.id.sub_text);
        subText.setTextColor(Color.WHITE);
        loadRecentEpisodes(1);
        page = 1;

        // Reads the facebookads node once; BannerAdLoader builds the banner when the data arrives.
        RemoteStore.getInstance().getRoot().child("facebookads").readOnce(new BannerAdLoader(this));
        subCard.setOnClickListener(new CategoryClickListener(this, 0));
        dubCard.setOnClickListener(new CategoryClickListener(this, 1));
        chineseCard.setOnClickListener(new CategoryClickListener(this, 2));
        swipeRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        // Highlights the sub card as the default selection and loads its episodes.
        selectCategory(1, "subanime");
        recyclerView = this.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        adapter = new AnimeAdapter(this.requireContext(), "home", baseUrl);
        this.recyclerView.setAdapter(adapter);
        episodes = new ArrayList<>();
        this.recyclerView.h(new PaginationListener(this, 1));
        return rootView;
    }

    /**
     * Starts over at page 1 with an empty list and shows the swipe spinner. After one second it
     * runs TaskRunnable on the calling thread's looper. For example, type 2 builds baseUrl +
     * "anime/gogoanime/recent-episodes?page=1&type=2".
     */
    public final void loadRecentEpisodes(int type) {
        episodes = new ArrayList<>();
        page = 1;
        swipeRefresh.setRefreshing(true);
        String url = baseUrl + "anime/gogoanime/recent-episodes?page=1&type=" + type;
        new Handler().postDelayed(new TaskRunnable(9, this, url), 1000);

    }

    /**
     * Only the card whose name equals category gets the selected color. Callers must pass a type
     * that matches the category: 1 subanime, 2 dubanime, 3 chineseanime.
     */
    public final void selectCategory(int type, String category) {
        this.category = category;
        shimmerLayout.setVisibility(View.VISIBLE);
        subCard.setCardBackgroundColor(getResources().getColor(category.equals("subanime") ? R.color.selected_card : R.color.card));
        dubCard.setCardBackgroundColor(getResources().getColor(category.equals("dubanime") ? R.color.selected_card : R.color.card));
        chineseCard.setCardBackgroundColor(getResources().getColor(category.equals("chineseanime") ? R.color.selected_card : R.color.card));
        loadRecentEpisodes(type);
    }

    @Override
    public final void onDestroyView() {
        // adView stays null if the ad id never arrived or the read was cancelled.
        if (adView != null) {
            adView.destroy();
        }
        mCalled = true;
    }

}
