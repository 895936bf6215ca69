// Stand-in for the measurement SDK's trigger receiver: a TRIGGERS_AVAILABLE broadcast starts the trigger fetch.
package measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import s1.k0_2;
import s1.m0_2;

public class TriggerReceiver extends BroadcastReceiver {
    final k0_2 a;

    public TriggerReceiver(k0_2 measurement, int kind) {
        a = measurement;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new m0_2(a.x, 0)).start();
    }
}
