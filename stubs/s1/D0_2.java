// Stand-in for the measurement SDK's startup config: its time f and init parameters g.
package s1;

import com.google.android.gms.internal.measurement.zzdq;

public class D0_2 {
    public long f;
    public zzdq g;
}
