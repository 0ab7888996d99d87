/*
 * A TextFormatMessage that holds an ordered list of child messages, appended through add and
 * walked through the Iterable interface. Equality and hash code come only from that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeList
        extends TextFormatMessage
        implements Iterable<TextFormatMessage> {

    public final ArrayList<TextFormatMessage> items =
            new ArrayList<>();

    @Override
    public final boolean equals(final Object object) {

        // Two composites are equal when their children are equal in the same order, for example
        // [a, b] against [a, b] but not [b, a].
        return object == this
                || object instanceof CompositeList
                && ((CompositeList)
                object).items.equals(items);
    }

    @Override
    public final int hashCode() {

        return this.items.hashCode();
    }

    @Override
    public final Iterator<TextFormatMessage> iterator() {

        return this.items.iterator();
    }

    public final void add(final TextFormatMessage element) {

        this.items.add(element);
    }
}
