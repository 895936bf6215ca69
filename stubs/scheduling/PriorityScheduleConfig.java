// Stand-in for the transport runtime's SchedulerConfig: a clock and, per priority, the upload delays and flags.
package scheduling;

import java.util.Map;
import java.util.Set;

import priority.Priority;

import time.Clock;

public final class PriorityScheduleConfig {
    public record Value(long delta, long maxAllowedDelay, Set<JobFlag> flags) {
    }

    public final Clock clock;
    public final Map<Priority, Value> values;

    @SuppressWarnings("unchecked")
    public PriorityScheduleConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
