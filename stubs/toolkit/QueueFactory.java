// Stand-in for the HTTP library's queue factory (Volley.newRequestQueue, renamed): a ready request queue.
package toolkit;

import android.content.Context;

import requests.RequestPipe;

public final class QueueFactory {
    private QueueFactory() {}

    public static RequestPipe create(Context context) {
        return new RequestPipe();
    }
}
