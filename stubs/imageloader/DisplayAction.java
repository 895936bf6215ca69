// Stand-in for the image loader library's image view action: one pending load into an ImageView, run on the loader's pool by priority.
package imageloader;

import android.widget.ImageView;

public final class DisplayAction implements Runnable, Comparable<DisplayAction> {
    public final ImageLoader loader;
    public final ImageView target;
    public final ImageRequest request;
    public final String key;

    public DisplayAction(ImageLoader loader, ImageView target, ImageRequest request, String key) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
    }

    @Override
    public void run() {
        loader.dispatcher.load(this);
    }

    // Higher priority first, then the earlier request.
    @Override
    public int compareTo(DisplayAction other) {
        int byPriority = Integer.compare(other.request.priority, request.priority);
        return byPriority != 0 ? byPriority : Integer.compare(request.id, other.request.id);
    }
}
