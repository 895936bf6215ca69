// Stand-in for AndroidX TypefaceCompat's shared state: the font loader (a tag-7 holder) and the cache of made typefaces.
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.wrapper.MultiTypeHolder;

public final class TypefaceCache {
    public static final MultiTypeHolder impl = new MultiTypeHolder(7);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
