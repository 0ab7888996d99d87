/*
 * One class with three behaviours, picked by kind. Kind 0 wraps a list and defers contains and
 * find to ReadContext's default helpers. Kind 1 wraps a list of ReadContexts: it is empty only if
 * every member is, contains a name if any member does, iterates through a flat-map over the
 * members, and finds the first filtered match. Any other kind wraps a single QualifiedName: it is
 * never empty, iterates nothing, and finds only that name.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MatcherList implements ReadContext {
    /**
     * Holds a List for kinds 0 and 1, and a QualifiedName for any other kind, as the casts below
     * require.
     */
    public final Object data;
    public final byte kind;

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((List) this.data).toString();
            default:
                return super.toString();
        }
    }

    @Override // unnamed.Matcher
    public final boolean isEmpty() {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                return ((List) obj).isEmpty();
            case 1:
                List list = (List) obj;
                // An empty member list counts as empty. Otherwise the first non-empty member ends
                // the loop with false.
                if (list.isEmpty()) {
                    return true;
                }
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (((ReadContext) iterator.next()).isEmpty());
                return false;
            default:
                return false;
        }
    }

    @Override // unnamed.Matcher
    public final boolean contains(QualifiedName name) {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                return ReadContext.matchesDefault(this, name);
            case 1:
                // Rejects a null name with a NullPointerException, even when the member list is
                // empty.
                name.getClass();
                Iterator iterator = ((List) obj).iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((ReadContext) iterator.next()).contains(name));
                return true;
            default:
                return ReadContext.matchesDefault(this, name);
        }
    }

    @Override // unnamed.Matcher
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                return ((List) obj).iterator();
            case 1:
                return new FlatMapIterator(new MappedSequence(new TypedIterable((List) obj, (byte) 1), ReflectionFunction.wrapIterable, IteratorFunction.ITERATOR_FUNCTION));
            default:
                return EmptyIterator.EMPTY;
        }
    }

    @Override // unnamed.Matcher
    public final ComponentBindings find(QualifiedName name) {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                return ReadContext.findDefault(this, name);
            case 1:
                name.getClass();
                // Returns the first element that the filter built from the name lets through, or
                // null when none does.
                FilteringIterator filteringIterator = new FilteringIterator(Sequences.filter(new TypedIterable((List) obj, (byte) 1), new TargetFunction(name, (byte) 0)));
                if (filteringIterator.hasNext()) {
                    return (ComponentBindings) filteringIterator.next();
                }
                return null;
            default:
                // A null name fails here before the comparison.
                name.getClass();
                if (name.equals((QualifiedName) obj)) {
                    return EnhancedTypeDescriptor.INSTANCE;
                }
                return null;
        }
    }

    /**
     * Builds kind 1 from an array of members.
     */
    public MatcherList(ReadContext[] matchers) {
        this.kind = 1;
        this.data = ArrayUtils.asList(matchers);
    }

    /**
     * The caller picks the kind, and data must match that kind's casts, or later calls throw
     * ClassCastException.
     */
    public MatcherList(Object obj, byte b) {
        this.kind = b;
        this.data = obj;
    }
}
