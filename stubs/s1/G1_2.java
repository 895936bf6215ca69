// Stand-in for the measurement SDK's network watcher: an upload component with only its init step.
package s1;

import measurement.UploadComponent;

public class G1_2 extends UploadComponent {
    public G1_2(y1_2 controller) {
        super(controller);
    }
}
