// Stand-in for Firebase Auth's token notification: hands the token to the listener's callback.
package d;

public class K_2 implements Runnable {
    final D2.B_2 b;
    final Object c;

    public K_2(int kind, D2.B_2 callback, Object token) {
        b = callback;
        c = token;
    }

    @Override
    public void run() {
        b.a(c);
    }
}
