package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The locales of a piece of text, most preferred first.
 */
public final class LocaleListResult extends AbstractList<LocaleKey> {
    /** No locales: text follows the platform's default. */
    public static final LocaleListResult EMPTY = new LocaleListResult(java.util.Collections.emptyList());

    public final List<LocaleKey> list;

    public LocaleListResult(List<LocaleKey> list) {
        this.list = list;
    }

    @Override
    public final LocaleKey get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LocaleListResult && this.list.equals(((LocaleListResult) other).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleList(localeList=" + this.list + ')';
    }
}
