package platform;

public class SdkImplementationPicker extends ImplementationPicker {
    @Override
    public final Implementation pick() {
        Integer sdk = SdkLevel.value;
        // Only a non-null value below 34 yields BelowApi34Implementation; null, 34 or above yields Api34Implementation.
        return (sdk != null && sdk < 34) ? new BelowApi34Implementation() : new Api34Implementation();
    }
}
