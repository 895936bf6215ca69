// Stand-in for the Firebase Realtime Database value listener: b on a failed read, c with the snapshot (main thread).
package y2;

public interface l_2 {
    void b(b_2 error);

    void c(a_2 snapshot);
}
