package unnamed;

/**
 * The answer of OverrideChecker.checkOverride: result code 1 overridable, 2 incompatible (the
 * signatures differ, so neither overrides the other), 3 conflict (same signature, but the
 * override is not allowed); with the reason for the last two.
 */
public final class OverrideCompatibility {
    public static final OverrideCompatibility OVERRIDABLE = new OverrideCompatibility(1, "SUCCESS");

    public final int code;
    public final String message;

    public OverrideCompatibility(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static OverrideCompatibility incompatible(String message) {
        return new OverrideCompatibility(2, message);
    }

    public static OverrideCompatibility conflict(String message) {
        return new OverrideCompatibility(3, message);
    }

    public final int resultCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "OverrideCompatibility(" + this.code + ", " + this.message + ")";
    }
}
