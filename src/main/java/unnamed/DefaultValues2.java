package unnamed;

/**
 * Shared default pointer icon (the system default), exposed as a constant to implementers.
 */
public interface DefaultValues2 {
    PointerIcon defaultMode = DefaultHoverIcon.icon;

    /** The icon type's companion: it holds the default icon, and touching it loads the interface. */
    Companion Companion = new Companion();

    final class Companion {
        public PointerIcon getDefault() {
            return defaultMode;
        }
    }
}
