package unnamed;

/**
 * A hook that does nothing.
 */
public final class NoOpHook
implements Hook
{

}
