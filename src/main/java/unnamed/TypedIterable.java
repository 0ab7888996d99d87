/*
 * An iterable whose kind byte says how to read the stored value. Kind 0 reads it as an object
 * array, 1 as an Iterable, 2 as a single element, and any other kind as a CharSequence walked by
 * character.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements IteratorProvider {
    public final byte kind;
    public final Object value;

    public TypedIterable(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object obj = this.value;
                Object[] array = (Object[]) obj;
                // A null array throws NullPointerException here, and a value of the wrong type
                // throws ClassCastException at the cast.
                array.getClass();
                return new MultiIterator(array);
            case 1:
                return ((Iterable) this.value).iterator();
            case 2:
                return new SingletonIterator(this.value);
            default:
                return new CharIterator((CharSequence) this.value);
        }
    }
}
