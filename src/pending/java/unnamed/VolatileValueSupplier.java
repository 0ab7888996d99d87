package unnamed;

public final class VolatileValueSupplier extends PropertyGetter implements ZeroArgCallback {

    public final ValueContainer source;

    public VolatileValueSupplier(ValueContainer source) {
        this.source = source;
    }

    @Override
    public final Container getContainer() {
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
