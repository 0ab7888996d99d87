/*
 * A Kotlin coroutine context element that can also act as a key, with kind choosing which key
 * getKey reports. With kind 0 the element answers to the shared KEY. Any other kind makes it its
 * own key, so the singleton INSTANCE, built with kind 1, keys itself. fold, get, minusKey and plus
 * do the same thing for every kind and delegate lookup, removal and merging to ContextElements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final CoroutineElement INSTANCE;
    public static final RealmTransport KEY;
    /**
     * Selects the key: 0 means the shared KEY, and any other value means this element itself.
     */
    public final byte kind;

    public CoroutineElement(byte b) {
        this.kind = b;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.kind) {
            case 0:
                // Per the CoroutineContext.Element contract, a single element folds by applying
                // the operation once to the initial value and itself.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (this.kind) {
            case 0:
                return KEY;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return ContextElements.get(this, key);
            default:
                return ContextElements.get(this, key);
        }
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return ContextElements.minusKey(this, key);
            default:
                return ContextElements.minusKey(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                return ContextElements.plus(this, context);
            default:
                return ContextElements.plus(this, context);
        }
    }

    static {
        final CoroutineElement instance;
        // KEY is a RealmTransport rather than this class, so only kind-0 elements share a key
        // distinct from any CoroutineElement instance.
        KEY = new RealmTransport((byte)19);
        INSTANCE = (instance = new CoroutineElement((byte)1));
    }
}
