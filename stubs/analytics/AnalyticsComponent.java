// Stand-in for a Firebase Analytics component that a holder of tag 24 keeps.
package analytics;

public class AnalyticsComponent {
}
