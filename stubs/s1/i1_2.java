// Stand-in for the measurement SDK's upload settings: the stored first-open time o.
package s1;

import measurement.UploadComponent;

public class i1_2 extends UploadComponent {
    public final X_2 o;

    public i1_2(y1_2 controller) {
        super(controller);
        o = new X_2(controller.o.a.getSharedPreferences("com.google.android.gms.measurement.upload", 0), "first_open_time");
    }
}
