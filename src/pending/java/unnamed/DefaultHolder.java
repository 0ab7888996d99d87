package unnamed;

/**
 * Declares no members; all behaviour comes from BaseHolder.
 */
public final class DefaultHolder extends BaseHolder {
}
