// Stand-in for a measurement service call: 0 sends the DMA consent, 1 resets the analytics data (the service only logs it).
package s1;

public class Z0_2 implements Runnable {
    final Y0_2 a;
    final int b;

    public Z0_2(Y0_2 client, int kind) {
        a = client;
        b = kind;
    }

    @Override
    public void run() {
        a.zzj().v.b(b == 0 ? "Sent DMA consent to service" : "Reset analytics data on service");
    }
}
