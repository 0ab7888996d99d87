package unnamed;

public final class ProviderHolder3
implements Supplier4 {
    /**
     * Single shared instance. Its ProvidedValue2 is created once, in the constructor.
     */
    public static final ProviderHolder3 instance = new ProviderHolder3();
    public final LazyHolder2 provider;

    public ProviderHolder3() {
        ProvidedValue2 value = new ProvidedValue2();
        provider = new LazyHolder2(value);
    }

    @Override
    public final ProvidedValue2 get() {
        return (ProvidedValue2)provider.value;
    }
}
