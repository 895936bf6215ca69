// Stand-in for the websocket client's error.
package websocket;

public class WebSocketException extends Exception {
    public WebSocketException(Throwable cause) {
        super(cause);
    }
}
