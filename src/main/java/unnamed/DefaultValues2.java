package unnamed;

/**
 * Shared default pointer icon (the system default), exposed as a constant to implementers.
 */
public interface DefaultValues2 {
    PointerIcon defaultMode = DefaultHoverIcon.icon;
}
