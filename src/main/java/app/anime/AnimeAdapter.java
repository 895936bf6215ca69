/*
 * Supplies a RecyclerView with anime rows, puts a banner-ad row at each positive multiple of ten,
 * and maps other positions back to item indices. getItemViewType decides the row kind, and
 * onCreateViewHolder and onBindViewHolder both branch on its result, so the three must agree.
 * Binding an ad row reads ad config from the remote store and leaves the row to BannerAdListener.
 * Binding an anime row lazily creates the shared image loader, shows the thumbnail from memory or
 * queues a load, then fills the texts, slide-in and click listeners. Anime rows must be bound on
 * the main thread.
 */
package app.anime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selronor.R;
import com.squareup.picasso.PicassoProvider;

import cache.MemoryCache;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import list.RecyclerAdapter;
import list.RecyclerHolder;

import imageloader.CachedBitmap;
import imageloader.DisplayAction;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import imageloader.LoadRequest;
import imageloader.LoadSource;
import imageloader.LoadStats;
import imageloader.LoadedDrawable;
import imageloader.LoaderExecutor;
import imageloader.LoaderThreadFactory;
import imageloader.LoaderUtils;
import imageloader.RequestDispatcher;
import imageloader.RequestParams;
import imageloader.RequestTransformers;

import network.HttpDownloader;

import transform.IdentityTransformer;

import store.RemoteStore;

import model.AnimeItem;

/**
 * Adapter for RecyclerView of anime items.
 * <p>
 * This adapter is also responsible for showing home banners to user at certain interval.
 * </p>
 */
public final class AnimeAdapter extends RecyclerAdapter {
    /**
     * onCreateViewHolder and onBindViewHolder test only for VIEW_TYPE_AD and treat any other value
     * as an anime row.
     */
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ANIME = 0;

    // Number of posts between each banner ad.
    private static final int AD_INTERVAL = 10;

    /**
     * A category of "search" hides the episode label on bind and changes which activity a row tap
     * opens. apiUrl is only passed on as an intent extra.
     */
    public final String category, apiUrl;
    public final Context context;
    /**
     * Holds no ad placeholders; adapter positions reach it by subtracting the ad rows that come
     * before them.
     */
    public ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;

    public AnimeAdapter(Context context, String category, String apiUrl) {
        this.category = category;
        this.context = context;
        this.apiUrl = apiUrl;
    }

    /**
     * Ad rows sit at 10, 20, 30 and so on, so ten items come before the first ad and nine between
     * later ones, and the list never ends on an ad: 25 items give 25 + 2 = 27 rows, 89 give 98.
     */
    @Override
    public int getItemCount() {
        int adCount = 0;
        int listSize = items.size();
        // Java integer division truncates toward zero, so an empty list gives (0 - 2) / 9 = 0
        // rather than a negative count. The first ad row appears only once there are 11 items.
        adCount = (listSize - 2) / (AD_INTERVAL - 1);
        return listSize + adCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Non-positive positions are always anime rows, which keeps position 0 from matching the
        // modulo test.
        if (position <= 0) {
            return VIEW_TYPE_ANIME;
        } else {
            return position % AD_INTERVAL == 0 ? VIEW_TYPE_AD : VIEW_TYPE_ANIME;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holders, int positions) {
        // Each bind of an ad row reads the "facebookads" node once. BannerAdListener fills the
        // container when the data arrives.
        if (getItemViewType(positions) == VIEW_TYPE_AD) {
            LinearLayout container = ((AdViewHolder) holders).adContainer;
            RemoteStore.getInstance()
                    .getRoot()
                    .child("facebookads")
                    .readOnce(new BannerAdListener(this, container));
        } else {
            // Position 9 reads item 9 and position 10 is an ad. Position 11 reads item 11 - 1 =
            // 10, and position 21 reads item 21 - 2 = 19.
            AnimeViewHolder animeViewHolder = (AnimeViewHolder) holders;
            // Skip the ad slots that precede this position.
            AnimeItem animeItem = items.get(positions - positions / AD_INTERVAL);

            // Lazily create the shared image loader.
            if (ImageLoader.singleton == null) {
                // Double-checked locking: the outer test skips the lock once the loader exists,
                // and the inner test keeps two threads from both building it.
                synchronized (ImageLoader.class) {
                    if (ImageLoader.singleton == null) {
                        Context providerContext = PicassoProvider.context;
                        // Binding fails with IllegalStateException if PicassoProvider has no
                        // context yet.
                        if (providerContext == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        HttpDownloader downloader = new HttpDownloader(applicationContext);
                        MemoryCache cache = new MemoryCache(applicationContext, 13);
                        // Three core and three maximum threads with zero keep-alive, fed by a
                        // priority queue that orders waiting work by comparison rather than by
                        // arrival.
                        LoaderExecutor executor = new LoaderExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,
                                new PriorityBlockingQueue<>(), new LoaderThreadFactory());
                        IdentityTransformer transformer = RequestTransformers.IDENTITY;
                        LoadStats stats = new LoadStats(cache);
                        RequestDispatcher dispatcher = new RequestDispatcher(applicationContext, executor,
                                ImageLoader.mainHandler, downloader, cache, stats);
                        // The same cache and stats go to both the dispatcher and the loader, so
                        // both read and fill one memory cache.
                        ImageLoader.singleton = new ImageLoader(applicationContext, dispatcher, cache, transformer, stats);
                    }
                }
            }

            ImageLoader loader = ImageLoader.singleton;
            String imageUrl = animeItem.imageUrl;
            LoadRequest request;
            // A null or blank URL gives a request with no source, which just clears the thumbnail.
            if (imageUrl == null || imageUrl.trim().length() == 0) {
                request = new LoadRequest(loader, null);
            } else {
                request = new LoadRequest(loader, Uri.parse(imageUrl));
            }

            ImageView target = animeViewHolder.thumbnail;
            // The start time is taken before the checks and stored on the ImageRequest below.
            long started = System.nanoTime();
            // The key below is built in the shared LoaderUtils.keyBuilder, so this path must stay
            // on the main thread. Any other thread fails here.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            if (target == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }

            RequestParams params = request.params;
            // With no URI and resourceId 0, any pending load for this view is cancelled and the
            // view is left empty.
            if (params.uri == null && params.resourceId == 0) {
                // Nothing to load: clear the target.
                request.loader.cancelRequest(target);
                target.setImageDrawable(null);
                if (target.getDrawable() instanceof Animatable) {
                    ((Animatable) target.getDrawable()).start();
                }
            } else {
                // Each request takes the next id from a shared counter. A priority left at 0 is
                // raised to 2.
                int requestId = LoadRequest.nextId.getAndIncrement();
                if (params.priority == 0) {
                    params.priority = 2;
                }
                int priority = params.priority;
                Uri uri = params.uri;
                int resourceId = params.resourceId;
                Bitmap.Config config = params.config;
                // Width and height are passed as 0, so the request carries no target size.
                ImageRequest imageRequest = new ImageRequest(uri, resourceId, 0, 0, config, priority);
                imageRequest.id = requestId;
                imageRequest.started = started;
                if (request.loader.loggingEnabled) {
                    LoaderUtils.log("Main", "created", imageRequest.logId(), imageRequest.toString());
                }

                // Build the memory cache key.
                StringBuilder keyBuilder = LoaderUtils.keyBuilder;
                // The key is the URI string, or the resource id when there is no URI, followed by
                // a newline. For example, resource 7 with no URI gives "7\n".
                if (uri != null) {
                    String path = uri.toString();
                    keyBuilder.ensureCapacity(path.length() + 50);
                    keyBuilder.append(path);
                } else {
                    keyBuilder.ensureCapacity(50);
                    keyBuilder.append(resourceId);
                }
                keyBuilder.append('\n');
                // When hasSize() is true, "resize:0x0\n" is appended, since both dimensions passed
                // above are 0.
                if (imageRequest.hasSize()) {
                    keyBuilder.append("resize:");
                    keyBuilder.append(0);
                    keyBuilder.append('x');
                    keyBuilder.append(0);
                    keyBuilder.append('\n');
                }
                String key = keyBuilder.toString();
                // Resetting after toString gives the next caller an empty builder; without it,
                // this key would prefix the next one.
                keyBuilder.setLength(0);

                ImageLoader owner = request.loader;
                // A missing entry and an entry without a bitmap both count as a miss below.
                CachedBitmap cached = (CachedBitmap) ((LruCache) owner.cache.lruCache).get(key);
                Bitmap bitmap;
                if (cached != null) {
                    bitmap = cached.bitmap;
                } else {
                    bitmap = null;
                }
                LoadStats loadStats = owner.stats;
                // Stats receive message 0 on a hit and 1 on a miss.
                if (bitmap != null) {
                    loadStats.handler.sendEmptyMessage(0);
                } else {
                    loadStats.handler.sendEmptyMessage(1);
                }

                // On a hit, any queued load for this view is cancelled so it cannot overwrite the
                // cached image. A running animated drawable is stopped, and a LoadedDrawable is
                // built from the bitmap, the old drawable and MEMORY.
                if (bitmap != null) {
                    request.loader.cancelRequest(target);
                    ImageLoader current = request.loader;
                    Context loaderContext = current.context;
                    LoadSource source = LoadSource.MEMORY;
                    boolean indicators = current.indicatorsEnabled;
                    Drawable drawable = target.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    target.setImageDrawable(new LoadedDrawable(loaderContext, bitmap, drawable, source, false, indicators));
                    if (request.loader.loggingEnabled) {
                        LoaderUtils.log("Main", "completed", imageRequest.logId(), "from " + source);
                    }
                } else {
                    // On a miss, the view is cleared and a DisplayAction carrying the same key is
                    // queued and submitted.
                    target.setImageDrawable(null);
                    if (target.getDrawable() instanceof Animatable) {
                        ((Animatable) target.getDrawable()).start();
                    }
                    DisplayAction action = new DisplayAction(request.loader, target, imageRequest, key);
                    request.loader.enqueueAndSubmit(action);
                }
            }

            // Both the title and the subtitle view show the item title.
            animeViewHolder.titleView.setText(animeItem.title);
            animeViewHolder.subtitleView.setText(animeItem.title);
            animeViewHolder.episodeView.setText(String.valueOf(animeItem.episode));

            View itemView = animeViewHolder.itemView;
            // Only positions beyond the furthest one animated so far slide in, so scrolling back
            // does not replay the animation.
            if (positions > lastAnimatedPosition) {
                Animation slideIn = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                itemView.startAnimation(slideIn);
                lastAnimatedPosition = positions;
            }

            if (category.equals("search")) {
                animeViewHolder.episodeView.setVisibility(View.GONE);
            }

            // Variant 0 on the whole row and variant 1 on the subtitle choose which activity
            // EpisodeClickListener opens.
            animeViewHolder.itemLayout.setOnClickListener(new EpisodeClickListener(this, animeItem, 0));
            animeViewHolder.subtitleView.setOnClickListener(new EpisodeClickListener(this, animeItem, 1));
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int positions) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Here positions holds the view type from getItemViewType, not an adapter position.
        if (positions == VIEW_TYPE_AD) {
            View adView = inflater.inflate(R.layout.item_ad_banner, recyclerView, false);
            AdViewHolder adViewHolder = new AdViewHolder(adView);
            adViewHolder.adContainer = adView.findViewById(R.id.ad_container);
            return adViewHolder;
        } else {
            View animeView = inflater.inflate(R.layout.item_episode, recyclerView, false);
            AnimeViewHolder animeViewHolder = new AnimeViewHolder(animeView);
            // The holder fields are looked up once here and reused on every later bind of this
            // holder.
            animeViewHolder.thumbnail = animeView.findViewById(R.id.anime_image);
            animeViewHolder.titleView = animeView.findViewById(R.id.anime_title);
            animeViewHolder.subtitleView = animeView.findViewById(R.id.allepvia);
            animeViewHolder.episodeView = animeView.findViewById(R.id.anime_episode);
            animeViewHolder.itemLayout = animeView.findViewById(R.id.item_layout);
            return animeViewHolder;
        }
    }
}
