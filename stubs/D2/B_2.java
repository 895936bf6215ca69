// Stand-in for Firebase Auth's id token callback.
package D2;

public interface B_2 {
    void a(Object token);
}
