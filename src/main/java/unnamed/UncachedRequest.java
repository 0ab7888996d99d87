/*
 * InitGuard subclass built with a context and 0, whose canInitialize always returns false.
 */
package unnamed;

public final class UncachedRequest extends InitGuard {

    @Override
    public final boolean canInitialize() {
        return false;
    }

    public UncachedRequest(final AppContext context) {
        super(context, 0);
    }
}
