// Stand-in for the HTTP library's response listener: handed the parsed response of a request.
package network;

public interface ResponseListener {
    void onJsonResponse(Object response);
}
