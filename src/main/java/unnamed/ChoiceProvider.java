/*
 * Provider that builds a new pair object on every get from the current values of its two inner
 * providers, choosing the pair type by kind.
 */
package unnamed;

public final class ChoiceProvider implements Provider2 {

    public final Provider2 first;

    public final Provider2 second;

    public final byte kind;

    public ChoiceProvider(Provider2 first, Provider2 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    
    @Override
    public final Object get() {
        Provider3 f = first;
        Provider3 s = second;
        switch (kind) {
        // Kind 0 yields a ChannelPair and any other kind a FractionPicker. The casts throw
        // ClassCastException if a provider returns another type.
        case 0:
            return new ChannelPair(
                (TimestampFactory) f.get(),
                (EmptyMarker) s.get()
            );
        default:
            return new FractionPicker(
                (Settings2) f.get(),
                (Settings2) s.get()
            );
        }
    }

}
