// Stand-in for the measurement SDK's session store: an upload component with only its init step.
package s1;

public class T0_2 extends x1_2 {
    public T0_2(y1_2 controller) {
        super(controller);
    }
}
