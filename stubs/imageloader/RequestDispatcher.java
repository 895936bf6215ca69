// Stand-in for the image loader library's dispatcher: downloads and decodes off the main thread, caches, and hands the bitmap back on the main handler.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import cache.MemoryCache;

import java.io.IOException;

import network.HttpDownloader;

public final class RequestDispatcher {
    final LoaderExecutor executor;
    private final Handler mainHandler;
    private final HttpDownloader downloader;
    private final MemoryCache cache;

    /**
     * Unlike Picasso, context and stats go unused, so no download or decode is counted.
     */
    public RequestDispatcher(Context context, LoaderExecutor executor, Handler mainHandler, HttpDownloader downloader, MemoryCache cache, LoadStats stats) {
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
    }

    // Runs on a loader thread.
    void load(DisplayAction action) {
        Bitmap bitmap = null;
        try {
            byte[] data = downloader.load(action.request.uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (action.request.config != null) {
                options.inPreferredConfig = action.request.config;
            }
            // Decodes at full size, whereas Picasso scales to targetWidth and targetHeight and
            // retries failed network loads.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap != null) {
                cache.lruCache.put(action.key, new CachedBitmap(bitmap));
            } else {
                LoaderUtils.log("Dispatcher", "errored", action.request.logId(), "not an image: " + action.request.uri);
            }
        } catch (IOException e) {
            LoaderUtils.log("Dispatcher", "errored", action.request.logId(), e.toString());
        }
        Bitmap result = bitmap;
        mainHandler.post(() -> action.loader.complete(action, result));
    }
}
