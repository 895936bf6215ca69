// Stand-in for AndroidX's IconCompat: an icon of a type (1 = bitmap) whose bitmap is b.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;

public final class IconCompat {
    public final int type;
    public Bitmap b;

    public IconCompat(int type) {
        this.type = type;
    }
}
