package unnamed;

/** The failures the saver steps raise. */
public final class SaverFailures {
    private SaverFailures() {
    }

    /** The failure for a value a step cannot take; the caller throws it. */
    public static IllegalArgumentException unsupportedValue(Object value) {
        return new IllegalArgumentException("Unsupported value: " + value);
    }
}
