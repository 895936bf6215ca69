// Stand-in for the websocket client's event handler: the connection k it reports to.
package websocket;

public class WebSocketEventHandler {
    public Object k;
}
