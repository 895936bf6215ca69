// Stand-in for the library type that SdkImplementationPicker.pick() hands out: the platform-level-specific implementation.
package platform;

public interface Implementation {
}
