/*
 * Wires a set of providers in its constructor from the constructor's arguments, each wrapped by
 * ScopedProvider.of and distinguished by a byte tag. Every provider is built after the sources it
 * takes, so fields are assigned in dependency order. Some intermediate sources are kept only as
 * locals that feed a stored field.
 */
package unnamed;

public final class ServiceGraph {
    public final StateSource base;
    public final StateSource derived;
    public final StateSource resolved;
    public final StateSource primary;
    public final StateSource secondary;
    public final StateSource combined;
    public final StateSource merged;
    public final StateSource stripped;
    public final StateSource tracked;
    public final StateSource named;
    public final StateSource constant;
    public final StateSource finalValue;
    public final StateSource thrown;
    public final ValueProvider supplier;
    public final StateSource looped;
    public final StateSource imported;
    public final StateSource nativeValue;
    public final StateSource publicValue;
    public final StateSource returned;

    public ServiceGraph(BufferAllocator bufferAllocator, TaggedDispatcher dispatcher, CanvasDelegate canvasDelegate, TaggedDispatcher dispatcher1, Listener8 appComponent, LocationSource locationSource, TaggedDispatcher dispatcher2, TaggedDispatcher dispatcher3, ExecutorAdapter executor, ConnectivityMonitor connectivityMonitor, ByteBufferSource byteBufferSource) {
        // Built first because derived, merged, thrown and the three dispatcher2 sources all take
        // it.
        this.base = ScopedProvider.of(new CanvasProvider(canvasDelegate, (byte)1));
        this.derived = ScopedProvider.of(new ProviderFactory(this.base, (byte)10));
        // Used only as the second input of resolved.
        final StateSource of = ScopedProvider.of(new ValueProvider(bufferAllocator, (byte)2));
        this.resolved = ScopedProvider.of(new ProviderFactory(bufferAllocator, of, (byte)4));
        this.primary = ScopedProvider.of(new ValueProvider(dispatcher, (byte)5));
        this.secondary = ScopedProvider.of(new ValueProvider(dispatcher, (byte)4));
        final StateSource of2 = ScopedProvider.of(new ValueProvider(dispatcher, (byte)6));
        // Combines the three dispatcher sources tagged 5, 4 and 6.
        this.combined = ScopedProvider.of(new ProviderTriple(this.primary, this.secondary, of2, (byte)2));
        this.merged = ScopedProvider.of(new ProviderFactory(dispatcher1, this.base, (byte)3));
        // stripped and tracked come from the same appComponent, differing only by tag.
        this.stripped = ScopedProvider.of(new ModeProvider(appComponent, (byte)0));
        this.tracked = ScopedProvider.of(new ModeProvider(appComponent, (byte)1));
        this.named = ScopedProvider.of(new ProviderSwitch(connectivityMonitor, (byte)0));
        // Depends on named, so named must be assigned first.
        this.constant = ScopedProvider.of(new ProviderFactory(locationSource, this.named, (byte)1));
        ScopedProvider.of(new ProviderFactory(locationSource, this.constant, (byte)0));
        this.finalValue = ScopedProvider.of(new ProviderSwitch(connectivityMonitor, (byte)1));
        // dispatcher2 is paired with base three times, with tags 7, 8 and 9, each feeding one
        // stored source.
        final StateSource of4 = ScopedProvider.of(new ProviderFactory(dispatcher2, this.base, (byte)7));
        // Kept unwrapped and passed to both thrown and imported.
        this.supplier = new ValueProvider(dispatcher3, (byte)7);
        this.thrown = ScopedProvider.of(new ProviderTriple(of4, this.base, this.supplier, (byte)1));
        final StateSource of5 = ScopedProvider.of(new ProviderFactory(dispatcher2, this.base, (byte)8));
        this.looped = ScopedProvider.of(new ProviderFactory(of5, (byte)6));
        ScopedProvider.of(ContinuationInterceptorHelper.instance);
        final StateSource of6 = ScopedProvider.of(new ProviderFactory(dispatcher2, this.base, (byte)9));
        this.imported = ScopedProvider.of(new ProviderFactory(of6, this.supplier));
        // byteBufferSource is used with tags 0, 2 and 1; the tag 0 source feeds nativeValue
        // together with canvasDelegate.
        final StateSource of7 = ScopedProvider.of(new ExecutorSupplier(byteBufferSource, (byte)0));
        this.nativeValue = ScopedProvider.of(new ProviderFactory(canvasDelegate, of7, (byte)2));
        this.publicValue = ScopedProvider.of(new ExecutorSupplier(byteBufferSource, (byte)2));
        this.returned = ScopedProvider.of(new ExecutorSupplier(byteBufferSource, (byte)1));
    }
}
