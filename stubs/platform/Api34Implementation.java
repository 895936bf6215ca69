// Stand-in for the library's implementation used from SDK 34 on (chosen by SdkImplementationPicker.pick()).
package platform;

public class Api34Implementation implements Implementation {
}
