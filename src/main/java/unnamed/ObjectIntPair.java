/*
 * Immutable pair holding one object reference and one int value.
 */
package unnamed;

public final class ObjectIntPair {
    public final Object objectValue;
    public final int intValue;

    public ObjectIntPair(Object obj, int i) {
        this.objectValue = obj;
        this.intValue = i;
    }
}
