package unnamed;

/** The payload of DispatchLambda2 kind 1: the delegate each node it visits resolves against. */
public final class DelegateSource {
    public final Object delegate;

    public DelegateSource(Object delegate) {
        this.delegate = delegate;
    }
}
