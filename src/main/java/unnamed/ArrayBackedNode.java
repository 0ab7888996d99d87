/*
 * Adds no behavior; it passes a MapNode and a cursor array to CombinationIterator.
 */
package unnamed;

public final class ArrayBackedNode extends CombinationIterator {
    public ArrayBackedNode(MapNode mapNode, ArrayCursor[] arrayCursorArr) {
        super(mapNode, arrayCursorArr);
    }
}
