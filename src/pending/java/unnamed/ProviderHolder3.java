package unnamed;

public final class ProviderHolder3
implements Supplier4 {
    /**
     * Single shared instance. Its ProvidedValue is created once, in the constructor.
     */
    public static final ProviderHolder3 instance = new ProviderHolder3();
    public final LazyHolder2 provider;

    public ProviderHolder3() {
        ProvidedValue value = new ProvidedValue();
        provider = new LazyHolder2(value);
    }

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue)provider.value;
    }
}
