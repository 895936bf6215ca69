// Stand-in for the measurement SDK's upload database: l0() opens it on the worker (c).
package s1;

import measurement.UploadComponent;

public class j_2 extends UploadComponent {
    public boolean c;

    public j_2(y1_2 controller) {
        super(controller);
    }

    public void l0() {
        a.zzl().j();
        c = true;
    }
}
