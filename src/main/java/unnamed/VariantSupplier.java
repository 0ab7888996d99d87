package unnamed;

public final class VariantSupplier extends CachedFactory {
    public final byte variant;

    public VariantSupplier(byte b) {
        // The superclass always gets 1.
        super((byte) 1);
        this.variant = b;
    }

    @Override
    public final Object create() {
        // Each call makes a new instance. Any value outside 0 to 2 gives a ReferenceCounter.
        switch (this.variant) {
            case 0:
                return new ResettableCounter();
            case 1:
                return new ExpiringTimer();
            case 2:
                return new ConcurrencyState();
            default:
                return new ReferenceCounter();
        }
    }
}
