// Stand-in for the measurement SDK's default event parameters, kept in memory.
package s1;

import android.os.Bundle;

public class R_2 {
    public final Bundle a = new Bundle();

    public Bundle E() {
        return a;
    }
}
