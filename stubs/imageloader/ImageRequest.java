// Stand-in for the image loader library's request: the immutable description of one image load.
package imageloader;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageRequest {
    public final Uri uri;
    public final int resourceId;
    public final int targetWidth;
    public final int targetHeight;
    public final Bitmap.Config config;
    public final int priority;
    public int id;
    public long started;

    public ImageRequest(Uri uri, int resourceId, int targetWidth, int targetHeight, Bitmap.Config config, int priority) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.config = config;
        this.priority = priority;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }

    /**
     * Always in milliseconds; Picasso switches to whole seconds once more than five seconds have
     * passed.
     */
    public String logId() {
        return "[R" + id + "]+" + (System.nanoTime() - started) / 1000000L + "ms";
    }
}
