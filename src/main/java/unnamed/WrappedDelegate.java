/*
 * Wraps the dispatcher's events in an ArrayListTypeName built once in the constructor; getDelegate
 * returns that same object on every call.
 */
package unnamed;

import java.util.Objects;

public final class WrappedDelegate extends BaseHolder {
    public final ArrayListTypeName delegate;

    public WrappedDelegate(Dispatcher2 dispatcher) {
        super(dispatcher);
        dispatcher.getClass();
        SerialDescriptorLike r = dispatcher.getEvents();
        Objects.requireNonNull(r);
        this.delegate = new ArrayListTypeName(r);
    }

    @Override
    public final SerialDescriptorLike getDelegate() {
        return this.delegate;
    }
}
