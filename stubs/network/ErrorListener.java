// Stand-in for the HTTP library's error listener: told when a request fails.
package network;

public interface ErrorListener {
    void onErrorResponse(RequestError error);
}
