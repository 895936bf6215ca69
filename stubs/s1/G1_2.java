// Stand-in for the measurement SDK's network watcher: an upload component with only its init step.
package s1;

public class G1_2 extends x1_2 {
    public G1_2(y1_2 controller) {
        super(controller);
    }
}
