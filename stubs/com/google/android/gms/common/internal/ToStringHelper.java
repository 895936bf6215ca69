// Stand-in for a toString helper: the class name, then the values chained from the head holder b (c is the last).
package com.google.android.gms.common.internal;

import androidx.activity.result.d_2;

public class ToStringHelper {
    final String a;
    final d_2 b = new d_2();
    public d_2 c = b;

    public ToStringHelper(String className) {
        a = className;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(a).append('{');
        String separator = "";
        for (d_2 holder = (d_2) b.l; holder != null; holder = (d_2) holder.l) {
            s.append(separator).append(holder.k);
            separator = ", ";
        }
        return s.append('}').toString();
    }
}
