// Stand-in for the image loader library's request creator: a loader and the parameters of one load.
package imageloader;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadRequest {
    public static final AtomicInteger nextId = new AtomicInteger();

    public final ImageLoader loader;
    public final RequestParams params;

    public LoadRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.params = new RequestParams(uri);
    }
}
