/*
 * Immutable wrapper around one long whose equality, hash and text form all derive only from that
 * value, so two instances holding equal longs act as interchangeable keys.
 */
package unnamed;

public final class ClassKey3 {

    public final long key;

    public ClassKey3(long key) {
        this.key = key;
    }


    public static String toStringImpl(long key) {
        return CommonUtils3.concatWithLong("ClassKey(key=", ")", key);
    }


    @Override
    public boolean equals(Object other) {
        return (other instanceof ClassKey3) && this.key == ((ClassKey3) other).key;
    }


    @Override
    public int hashCode() {
        return Long.hashCode(this.key);
    }


    @Override
    public String toString() {
        return toStringImpl(this.key);
    }
}
