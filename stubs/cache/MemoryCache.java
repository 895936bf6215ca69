// Stand-in for the image loader library's memory cache: an LruCache of decoded bitmaps sized by their bytes.
package cache;

import android.content.Context;
import android.util.LruCache;

import imageloader.CachedBitmap;

public final class MemoryCache {
    public final LruCache<String, CachedBitmap> lruCache;

    // percent: the share of the heap the cache may hold.
    public MemoryCache(Context context, int percent) {
        int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 100 * percent);
        lruCache = new LruCache<String, CachedBitmap>(Math.max(1, maxBytes)) {
            @Override
            protected int sizeOf(String key, CachedBitmap value) {
                return Math.max(1, value.bitmap.getByteCount());
            }
        };
    }
}
