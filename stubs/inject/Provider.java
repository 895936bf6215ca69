// Stand-in for javax.inject.Provider as the transport runtime uses it: supplies a value.
package inject;

public interface Provider {
    Object get();
}
