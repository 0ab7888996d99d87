/*
 * Merges two DelimitedBuilder values by appending the right builder's text to the left builder's
 * buffer, then returns the left builder.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class ConcatCombiner implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        DelimitedBuilder builder = (DelimitedBuilder) obj;
        DelimitedBuilder right = (DelimitedBuilder) obj2;
        // The right buffer is read into a string and then set to null, so the right builder cannot
        // be appended to afterwards. The left buffer must be non-null.
        String builderAndRecycle = TextUtils3.toStringAndRecycle(right.buffer);
        right.buffer = null;
        Preconditions2.requireNonNull(builder.buffer);
        builder.buffer.append((Object) builderAndRecycle);
        return builder;
    }
}
