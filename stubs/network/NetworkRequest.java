// Stand-in for the HTTP library's request (Volley's Request, renamed): a URL, its listeners and a step run off the main thread.
package network;

import android.util.Log;

public abstract class NetworkRequest {
    public final Object lock = new Object();
    // Guarded by lock: set once a result is on its way to the listeners.
    public boolean responseDelivered;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    protected NetworkRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void addMarker(String marker) {
        Log.v("RequestPipe", marker + " " + url);
    }

    // Does the network work on the dispatcher thread; never throws, a failure is an error result.
    public abstract RequestResult perform();
}
