/*
 * Presents a regex match's groups as a read-only list of strings, where index 0 is the whole match
 * and each later index is a capture group.
 */
package unnamed;

public final class MatchGroupList extends ReadOnlyList {
    public final RegexMatch matcher;

    public MatchGroupList(final RegexMatch matcher) {
        super(0);
        this.matcher = matcher;
    }

    @Override public final boolean contains(final Object element) {
        // Only strings can equal a group, so other types are rejected before the lookup is
        // delegated.
        if (!(element instanceof String)) return false;
        return super.contains((String)element);
    }

    @Override public final Object get(final int index) {
        String result = matcher.matcher.group(index);
        if (result == null) return ""; //Unmatched groups yield an empty string instead of null
        return result;
    }

    @Override public final int indexOf(final Object element) {
        if (!(element instanceof String)) return -1;
        return super.indexOf((String)element);
    }

    @Override public final int lastIndexOf(final Object element) {
        if (!(element instanceof String)) return -1;
        return super.lastIndexOf((String)element);
    }

    @Override public final int size() {
        // Adds one because groupCount excludes group 0; a pattern with two groups gives size 3.
        return matcher.matcher.groupCount() + 1;
    }
}
