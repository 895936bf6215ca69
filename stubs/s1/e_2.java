// Stand-in for the measurement SDK's conditional user property: the app's package a and the property c.
package s1;

import measurement.UserProperty;

public class e_2 {
    public String a;
    public UserProperty c;
}
