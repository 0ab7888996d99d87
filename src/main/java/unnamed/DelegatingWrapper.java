package unnamed;

/**
 * Carries an ItemSource as an ImmediateEvent, adding no behaviour of its own.
 */
public final class DelegatingWrapper implements ImmediateEvent  {

    public final ItemSource delegate;

    public DelegatingWrapper(ItemSource delegate) {
        this.delegate = delegate;
    }
}
