/*
 * Implements ValueConverter by handing combine to a two-argument function and map to a
 * one-argument function, so callers can build a converter from two lambdas.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualFunctionAdapter implements ValueConverter {
    public final Function2 combiner;
    public final Function1 mapper;

    public DualFunctionAdapter(Function2 function2, Function1 function1) {
        this.combiner = function2;
        this.mapper = function1;
    }

    @Override
    public final Object combine(SaveableEntry saveableEntry, Object obj) {
        return this.combiner.invoke(saveableEntry, obj);
    }

    @Override
    public final Object map(Object obj) {
        return this.mapper.invoke(obj);
    }
}
