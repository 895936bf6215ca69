// Stand-in for the HTTP library's delivery runnable: hands a result to the request's listener or error listener, then runs the callback.
package core;

import app.tasks.TaskRunnable;

import network.NetworkRequest;
import network.RequestResult;

public final class DeliveryTask implements Runnable {
    private final NetworkRequest request;
    private final RequestResult result;
    private final TaskRunnable callback;

    // kind and extra are the merged class's selector values (3, 0); only delivery is done here.
    public DeliveryTask(NetworkRequest request, RequestResult result, TaskRunnable callback, int kind, int extra) {
        this.request = request;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (result.error == null) {
            request.addMarker("done");
            request.listener.onJsonResponse(result.result);
        } else {
            request.errorListener.onErrorResponse(result.error);
        }
        if (callback != null) {
            callback.run();
        }
    }
}
