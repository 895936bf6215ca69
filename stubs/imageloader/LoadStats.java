// Stand-in for the image loader library's stats: counts memory-cache hits (message 0) and misses (message 1).
package imageloader;

import android.os.Handler;
import android.os.Looper;

import cache.MemoryCache;

public final class LoadStats {
    public int cacheHits;
    public int cacheMisses;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            cacheHits++;
        } else if (message.what == 1) {
            cacheMisses++;
        }
        return true;
    });

    public LoadStats(MemoryCache cache) {
    }
}
