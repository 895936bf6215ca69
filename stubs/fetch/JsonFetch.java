// Stand-in for the HTTP library's JSON object request (Volley's JsonObjectRequest, renamed): GET, body parsed as a JSONObject.
package fetch;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import network.ErrorListener;
import network.HttpDownloader;
import network.NetworkRequest;
import network.RequestError;
import network.RequestResult;
import network.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetch extends NetworkRequest {
    public JsonFetch(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public RequestResult perform() {
        try {
            // Always UTF-8; Volley honors a Content-Type charset, and it retries and caches
            // responses, which this skips.
            String body = new String(HttpDownloader.get(url), StandardCharsets.UTF_8);
            return new RequestResult(new JSONObject(body), null);
        } catch (IOException | JSONException | RuntimeException e) {
            return new RequestResult(null, new RequestError(e));
        }
    }
}
