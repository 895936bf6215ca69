// Stand-in for the image loader library's request builder data: what to load and how.
package imageloader;

import android.graphics.Bitmap;
import android.net.Uri;

public final class RequestParams {
    public final Uri uri;
    public int resourceId;
    public int priority;
    public Bitmap.Config config;

    public RequestParams(Uri uri) {
        this.uri = uri;
    }
}
