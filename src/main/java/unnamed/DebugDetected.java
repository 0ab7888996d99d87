/*
 * Detection reason whose equality depends only on type: any two DebugDetected objects are equal,
 * share one constant hash code, and print as the same name.
 */
package unnamed;

public final class DebugDetected extends DetectionReason {
    public static final DebugDetected INSTANCE;

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DebugDetected);
    }

    @Override
    public final int hashCode() {
        return 175149362;
    }

    @Override
    public final String toString() {
        return "DebugDetected";
    }

    public DebugDetected(String description) {
        super(description);
    }

    static {
        // The shared instance carries an empty description.
        DebugDetected instance = new DebugDetected("");
        INSTANCE = instance;
    }
}
