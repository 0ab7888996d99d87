package unnamed;

/**
 * The companion object of Constants (Constants.defaultValue); its users only touch it to have it
 * initialised, no member is called.
 */
public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();

    private ConstantsCompanion() {
    }
}
