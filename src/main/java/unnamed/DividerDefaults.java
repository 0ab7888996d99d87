package unnamed;

/** Default values of the divider line. */
public final class DividerDefaults {
    /** Thickness of the divider line in dp (Material 3 divider token: 1dp). */
    public static final float THICKNESS = 1.0F;

    private DividerDefaults() {
    }
}
