/*
 * Creates one of four state objects chosen by the option byte; any value other than 0, 1 or 2,
 * including negatives, yields an ActiveCounter.
 */
package unnamed;

public final class ModelFactory extends CachedFactory {
    public final byte option;

    @Override
    public final Object create() {
        switch (option) {
            case 0: {
                return new CounterState();
            }
            case 1: {
                return new ResettableLongCounter();
            }
            case 2: {
                return new AtomicStateHolder();
            }
            default: {
                return new ActiveCounter();
            }
        }
    }

    public ModelFactory(byte whitespace) {
        super((byte) 0);
        option = whitespace;
    }
}
