package unnamed;

import java.util.function.BiConsumer;

/** Appends an element to a {@link DelimitedBuilder}, preceded by its separator unless it is the first one. */
public final class StringJoinAccumulator implements BiConsumer {
    @Override
    public final void accept(Object target, Object element) {
        DelimitedBuilder builder = (DelimitedBuilder) target;
        CharSequence part = (CharSequence) element;
        Preconditions2.requireNonNull(builder.buffer);
        // The separator goes only between elements. For example, "a" and "b" joined with ", " give
        // "a, b".
        if (!builder.isFirst) {
            builder.buffer.append(builder.separator);
        }
        builder.buffer.append((Object) part);
        builder.isFirst = false;
    }
}
