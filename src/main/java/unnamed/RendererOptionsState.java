package unnamed;

/**
 * Whether a set of renderer options is still writable: once locked, the options are read-only.
 */
public final class RendererOptionsState {
    public boolean isLocked;
}
