// Stand-in for the transport runtime's provider of a dependency (here the clock of the schedule config).
package supply;

public interface ValueSupplier {
    Object get();
}
