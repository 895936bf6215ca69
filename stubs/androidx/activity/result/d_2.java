// Stand-in for two merged library classes: the transport scheduler's config-value builder (b delay, k maximum delay, l flags; k() builds)
// and a toString helper's value holder (l the next holder, k the value).
package androidx.activity.result;

import java.util.Set;

import scheduling.JobFlag;
import scheduling.PriorityScheduleConfig;

public final class d_2 {
    public Object l;
    public Long b;
    public Object k;

    public d_2() {
    }

    public d_2(int kind) {
    }

    @SuppressWarnings("unchecked")
    public PriorityScheduleConfig.Value k() {
        String missing = (b == null ? " delta" : "") + (k == null ? " maxAllowedDelay" : "") + (l == null ? " flags" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PriorityScheduleConfig.Value(b, (Long) k, (Set<JobFlag>) l);
    }
}
