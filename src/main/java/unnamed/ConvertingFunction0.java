/*
 * Wraps a Function0 and converts its result according to mode. Mode 0 copies the returned Iterable
 * into a list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConvertingFunction0 implements Function0 {
    public final byte mode;
    public final Function0 source;

    public ConvertingFunction0(Function0 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        Function0 source = this.source;
        switch (mode) {
            case 0:
                return CollectionUtils.toList((Iterable) source.invoke());
            default:
                SelectorIndex selectorIndex = (SelectorIndex) source.invoke();
                // Any other mode returns the underlying delegate when the result is a
                // ForwardingCollection, and the result itself otherwise.
                return selectorIndex instanceof ForwardingCollection ? ((ForwardingCollection) selectorIndex).unwrapDelegate() : selectorIndex;
        }
    }
}
