/*
 * An immutable set holding exactly one element. Membership, hash and text all delegate to that
 * element, and the hash equals the element's own hash, as the Set contract requires for one
 * member.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableHashSet2 {

    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final ImmutableObjectList asImmutableList() {
        return ImmutableObjectList.of(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator3(this.element);
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Writes slot 0 and returns 1 as the number of slots written, so dst needs a length of at
        // least 1.
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("[", this.element.toString(), "]");
    }
}
