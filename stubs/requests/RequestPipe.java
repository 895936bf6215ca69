// Stand-in for the HTTP library's request queue (Volley's RequestQueue, renamed): each request runs on a background thread, its result is delivered on the main looper.
package requests;

import android.os.Handler;
import android.os.Looper;

import app.wrapper.MultiTypeHolder;

import network.NetworkRequest;
import network.RequestResult;

public class RequestPipe {
    private final MultiTypeHolder delivery = new MultiTypeHolder(new Handler(Looper.getMainLooper()));

    public void add(NetworkRequest request) {
        request.addMarker("add-to-queue");
        Thread dispatcher = new Thread(() -> {
            RequestResult result = request.perform();
            request.addMarker("network-complete");
            delivery.postResponse(request, result, null);
        }, "network-dispatcher");
        dispatcher.setDaemon(true);
        dispatcher.start();
    }
}
