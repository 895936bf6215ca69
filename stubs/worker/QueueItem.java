// Stand-in for an item of that worker's queue.
package worker;

public class QueueItem {
}
