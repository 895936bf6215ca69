// Stand-in for the image loader library's entry point (Picasso, renamed): the shared loader, its cache, and the loads pending per ImageView.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import cache.MemoryCache;

import java.util.Map;
import java.util.WeakHashMap;

import transform.IdentityTransformer;

public final class ImageLoader {
    public static volatile ImageLoader singleton;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final MemoryCache cache;
    public final LoadStats stats;
    public boolean loggingEnabled;
    public boolean indicatorsEnabled;
    final RequestDispatcher dispatcher;
    // Main thread only: the load each view is waiting for.
    private final Map<ImageView, DisplayAction> pending = new WeakHashMap<>();

    public ImageLoader(Context context, RequestDispatcher dispatcher, MemoryCache cache, IdentityTransformer transformer, LoadStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
    }

    public void cancelRequest(ImageView target) {
        DisplayAction action = pending.remove(target);
        if (action != null) {
            dispatcher.executor.remove(action);
        }
    }

    public void enqueueAndSubmit(DisplayAction action) {
        cancelRequest(action.target);
        pending.put(action.target, action);
        dispatcher.executor.execute(action);
    }

    // Main thread: shows the bitmap unless the view has since been given another load or cancelled.
    void complete(DisplayAction action, Bitmap bitmap) {
        if (pending.get(action.target) != action) {
            return;
        }
        pending.remove(action.target);
        if (bitmap != null) {
            action.target.setImageDrawable(new LoadedDrawable(context, bitmap, action.target.getDrawable(), LoadSource.NETWORK, false, indicatorsEnabled));
            if (loggingEnabled) {
                LoaderUtils.log("Main", "completed", action.request.logId(), "from " + LoadSource.NETWORK);
            }
        }
    }
}
