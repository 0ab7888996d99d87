package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Hands a reflected parameter its descriptor: kind 0 the given one (a receiver), kind 1 the
 * index-th of a list (a context parameter), kind 2 the index-th value parameter of a callable.
 */
public final class ParameterSupplier implements Function0 {
    public final Object source;
    public final int index;
    public final byte kind;

    public ParameterSupplier(Object source, int index, byte kind) {
        this.source = source;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source;
            case 1:
                return ((List) this.source).get(this.index);
            default:
                return ((ChainableCollection) this.source).getValueParameters().get(this.index);
        }
    }
}
