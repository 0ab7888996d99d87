/*
 * Pairs a sort key with content; toString prints the key and throws NullPointerException while
 * sortKey is null.
 */
package unnamed;

public final class Item {
    public TriangulationCell sortKey;
    public Envelope3 content;

    public Item() {
    }

    @Override
    public final String toString() {
        return "Item: ".concat(this.sortKey.toString());
    }
}
