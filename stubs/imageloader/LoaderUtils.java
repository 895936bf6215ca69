// Stand-in for the image loader library's utilities: the shared cache-key builder (main thread only) and logging.
package imageloader;

import android.util.Log;

public final class LoaderUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();

    private LoaderUtils() {}

    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("ImageLoader", owner + " " + verb + " " + logId + " " + extras);
    }
}
