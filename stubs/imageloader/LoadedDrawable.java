// Stand-in for the image loader library's drawable: the loaded bitmap, remembering where it came from.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class LoadedDrawable extends BitmapDrawable {
    public final LoadSource source;

    // placeholder, noFade and debugging only shape the fade-in and debug marks, which are not drawn here.
    public LoadedDrawable(Context context, Bitmap bitmap, Drawable placeholder, LoadSource source, boolean noFade, boolean debugging) {
        super(context.getResources(), bitmap);
        this.source = source;
    }
}
