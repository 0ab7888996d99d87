package unnamed;

/**
 * Maps the type code of a native realm value to its NativeValueType.
 */
public final class NativeValueTypeLookup {

    /** An unknown code is an error: the engine and this table disagree. */
    public static NativeValueType fromNativeValue(int code) {
        NativeValueType[] types = NativeValueType.values();
        if (code < 0 || code >= types.length) {
            throw new IllegalArgumentException("Unknown value type: " + code);
        }
        return types[code];
    }

    private NativeValueTypeLookup() {
    }
}
