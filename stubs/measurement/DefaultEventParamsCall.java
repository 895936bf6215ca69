// Stand-in for a measurement service call that sends the default event parameters (the service only logs it).
package measurement;

import android.os.Bundle;

import s1.E1_2;
import s1.Y0_2;

public class DefaultEventParamsCall implements Runnable {
    final Y0_2 a;
    final E1_2 b;
    final Bundle c;

    public DefaultEventParamsCall(Y0_2 client, E1_2 app, Bundle params, int kind) {
        a = client;
        b = app;
        c = params;
    }

    @Override
    public void run() {
        a.zzj().v.c("Sent default event parameters for " + b.a, c);
    }
}
