// Stand-in for the library base whose pick() picks the implementation (SdkImplementationPicker overrides it).
package platform;

public abstract class ImplementationPicker {
    public abstract Implementation pick();
}
