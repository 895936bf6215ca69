// Stand-in for the measurement SDK's dynamite service: the measurement a it serves.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public s1.k0_2 a;
}
