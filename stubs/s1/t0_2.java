// Stand-in for the measurement SDK's owner interface: the config and the worker of a measurement or its component.
package s1;

public interface t0_2 {
    f_2 zzd();

    h0_2 zzl();
}
