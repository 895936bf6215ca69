// Stand-in for the HTTP library's response (Volley's Response, renamed): a parsed result or an error.
package network;

public final class RequestResult {
    public final Object result;
    public final RequestError error;

    public RequestResult(Object result, RequestError error) {
        this.result = result;
        this.error = error;
    }
}
