/*
 * Holds a Document and a FieldMaskSet in final public fields; getFirst returns the first.
 */
package unnamed;

public final class TypedPair {
    public final Document first;
    public final FieldMaskSet second;

    public TypedPair(Document first, FieldMaskSet second) {
        this.first = first;
        this.second = second;
    }

    public final Document getFirst() {
        return this.first;
    }
}
