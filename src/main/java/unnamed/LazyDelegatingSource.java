/*
 * Wraps a Dispatcher4 in whatever BoundsSupplier.stateOf returns, and forwards all four
 * Dispatcher4 methods to the value that state holds at call time.
 */
package unnamed;

public final class LazyDelegatingSource implements Dispatcher4 {
    public final ParcelableMutableState delegate;

    public LazyDelegatingSource(Dispatcher4 source) {
        this.delegate = BoundsSupplier.stateOf(source);
    }

    @Override
    public final int bindWithPayload(Density density, LayoutDirection layoutDirection) {
        // The delegate is read on every call rather than cached, so each call uses the value it
        // holds at that moment, cast back to Dispatcher4.
        return ((Dispatcher4) this.delegate.getValue()).bindWithPayload(density, layoutDirection);
    }

    @Override
    public final int getLayout(Density density) {
        return ((Dispatcher4) this.delegate.getValue()).getLayout(density);
    }

    @Override
    public final int bindWithPayloadAt(Density density, LayoutDirection layoutDirection) {
        return ((Dispatcher4) this.delegate.getValue()).bindWithPayloadAt(density, layoutDirection);
    }

    @Override
    public final int getViewType(Density density) {
        return ((Dispatcher4) this.delegate.getValue()).getViewType(density);
    }
}
