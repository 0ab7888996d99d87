package unnamed;

/**
 * A constants object whose values are made when its class is first used; UiHelpers.ensureInitialized
 * reads instance to have that happen ahead of use.
 */
public final class DeferredConstants {
    public static final DeferredConstants instance = new DeferredConstants();

    private DeferredConstants() {
    }
}
