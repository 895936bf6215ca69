// Stand-in for Play services' IPC failure.
package ipc;

public class IpcFailure extends Exception {
    public IpcFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
