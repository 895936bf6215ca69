// Stand-in for the library's implementation used below SDK 34 (chosen by SdkImplementationPicker.pick()).
package platform;

public class BelowApi34Implementation implements Implementation {
}
