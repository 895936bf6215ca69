// Stand-in for Play services' ConnectionResult: a status code, 0 meaning success.
package connection;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
