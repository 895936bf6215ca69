// Stand-in for the measurement SDK's upload tracker: an upload component with only its init step.
package s1;

import measurement.UploadComponent;

public class r1_2 extends UploadComponent {
    public r1_2(y1_2 controller) {
        super(controller);
    }
}
