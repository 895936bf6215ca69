// Stand-in for the measurement SDK's upload component base: counted by its controller when made (z) and initialized (A).
package s1;

public class x1_2 {
    public final y1_2 a;
    public boolean b;

    public x1_2(y1_2 controller) {
        a = controller;
        controller.z++;
    }

    public void o() {
        if (b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        b = true;
        a.A++;
    }
}
