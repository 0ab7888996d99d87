/*
 * Adapts a BaseCallbackTarget as a zero-argument callback. invoke returns the source's get()
 * result, read fresh on each call, and both getContainer and build return the source itself.
 */
package unnamed;

public final class VolatileValueSupplier extends PropertyGetter implements ZeroArgCallback {

    public final BaseCallbackTarget source;

    public VolatileValueSupplier(BaseCallbackTarget source) {
        this.source = source;
    }

    @Override
    public final BaseCallbackTarget getContainer() {
        return source;
    }

    @Override
    public final Object invoke() {
        Object hh = source.get();
        return hh;
    }

    @Override
    public final ClassifierType build() {
        return source;
    }
}
