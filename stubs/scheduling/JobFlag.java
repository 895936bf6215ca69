// Stand-in for the transport runtime's SchedulerConfig.Flag: conditions a scheduled upload waits for.
package scheduling;

public enum JobFlag {
    DEVICE_IDLE
}
