/*
 * Wraps another SettableValue, passing every read and write straight to it, and reports the
 * coroutine context given at construction as its supertype.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ValueDelegate implements SettableValue, HasSupertype {
    public final SettableValue delegate;
    public final CoroutineContext owner;

    public ValueDelegate(SettableValue delegate, CoroutineContext owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object data) {
        this.delegate.setValue(data);
    }

    @Override
    public final CoroutineContext getSupertype() {
        return this.owner;
    }
}
