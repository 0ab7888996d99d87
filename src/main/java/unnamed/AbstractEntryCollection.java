/*
 * Declares a keyed, comparator-ordered collection of Map.Entry items whose mutators return a
 * collection rather than void, and builds equality, hashing and text on the abstract members
 * alone. All three walk iterator(), so subclasses must yield Map.Entry objects in a fixed order;
 * two collections match only when both comparator and entry sequence match.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractEntryCollection implements Iterable {
    public abstract AbstractEntryCollection insert(Object key, Object value);

    public abstract int size();

    public abstract AbstractEntryCollection remove(Object key);

    public abstract boolean containsKey(Object key);

    public abstract Iterator iteratorFrom(Object key);

    public abstract Object applyQuery(DocumentKey key);

    public abstract Comparator getComparator();

    public abstract Object getFirstKey();

    public abstract Object getLastValue();

    public abstract boolean isEmpty();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractEntryCollection)) {
            return false;
        }
        AbstractEntryCollection other = (AbstractEntryCollection) obj;
        // Comparator and size are checked first, so the pairwise walk below can call
        // otherIt.next() without hasNext(): equal sizes keep both iterators in step.
        if (getComparator().equals(other.getComparator()) && size() == other.size()) {
            Iterator it = iterator();
            Iterator otherIt = other.iterator();
            while (it.hasNext()) {
                if (!((Map.Entry) it.next()).equals(otherIt.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seeded with the comparator's hash and folded with 31 per entry, so entry order matters
        // here just as in equals; entries hashing to 3 then 5 give (c*31+3)*31+5.
        int hashCode = getComparator().hashCode();
        Iterator it = iterator();
        while (it.hasNext()) {
            hashCode = (hashCode * 31) + ((Map.Entry) it.next()).hashCode();
        }
        return hashCode;
    }

    public final String toString() {
        // Produces text such as Name{(a=>1), (b=>2)}; with the runtime class's simple name, and
        // the flag keeps the separator off the first entry.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("{");
        boolean first = true;
        Iterator it = iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append("(");
            sb.append(entry.getKey());
            sb.append("=>");
            sb.append(entry.getValue());
            sb.append(")");
        }
        sb.append("};");
        return sb.toString();
    }
}
