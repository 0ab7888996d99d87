/*
 * Error handler whose handle never returns: throwing null raises a NullPointerException on every
 * call.
 */
package unnamed;

public final class ThrowingErrorHandler extends AbstractFuture2 {
    @Override
    public final boolean handle(Throwable error) {
        throw null;
    }
}
