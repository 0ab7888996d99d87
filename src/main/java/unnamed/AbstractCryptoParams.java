/*
 * Abstract base for coroutine context elements that also holds one shared TaggedDispatcher,
 * created once when the class loads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCryptoParams implements
    CoroutineContext.Element {

    public static final TaggedDispatcher DEFAULT_CONSTANTS;

    public AbstractCryptoParams() {
        super();
    }

    static {
        DEFAULT_CONSTANTS = new TaggedDispatcher((byte) 22);
    }
}
