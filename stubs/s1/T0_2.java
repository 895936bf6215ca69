// Stand-in for the measurement SDK's session store: an upload component with only its init step.
package s1;

import measurement.UploadComponent;

public class T0_2 extends UploadComponent {
    public T0_2(y1_2 controller) {
        super(controller);
    }
}
