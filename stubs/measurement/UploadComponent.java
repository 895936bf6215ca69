// Stand-in for the measurement SDK's upload component base: counted by its controller when made (z) and initialized (A).
package measurement;

import s1.y1_2;

public class UploadComponent {
    public final y1_2 a;
    public boolean b;

    public UploadComponent(y1_2 controller) {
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
