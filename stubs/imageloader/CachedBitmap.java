// Stand-in for the image loader library's memory cache entry: a decoded bitmap.
package imageloader;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public final Bitmap bitmap;

    public CachedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
