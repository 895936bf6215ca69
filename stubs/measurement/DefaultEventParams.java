// Stand-in for the measurement SDK's default event parameters, kept in memory.
package measurement;

import android.os.Bundle;

public class DefaultEventParams {
    public final Bundle a = new Bundle();

    public Bundle E() {
        return a;
    }
}
