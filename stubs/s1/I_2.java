// Stand-in for the measurement SDK's local event store: v() deletes its database.
package s1;

public class I_2 extends C_2 {
    public I_2(k0_2 owner) {
        super(owner);
    }

    public void v() {
        zza().deleteDatabase("google_app_measurement_local.db");
    }
}
