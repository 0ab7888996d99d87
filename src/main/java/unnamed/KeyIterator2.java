/*
 * Decodes a map node as alternating keys and values. Each key yields two element indices: the even
 * one becomes the key as a scalar node, and the odd one becomes that key's value in the map. The
 * key list is copied once at construction. decodeElementIndex moves cursor forward from -1, and
 * currentElement reads cursor, so the two must be called in that order.
 */
package unnamed;

import java.util.List;

public final class KeyIterator2 extends BaseIterator {
    public final List keys;
    public final ReadOnlyMap map;
    public int cursor;
    public final int totalSteps;

    public KeyIterator2(JsonCodec json, ReadOnlyMap map) {
        super(json, map, null, 12);
        this.map = map;
        this.keys = CollectionUtils.toList(map.delegate.keySet());
        this.totalSteps = this.keys.size() * 2;
        this.cursor = -1;
    }

    @Override
    public final void endStructure(SerialDescriptorLike descriptor) {
        descriptor.getClass();
    }

    @Override
    public final String elementName(SerialDescriptorLike descriptor, int index) {
        descriptor.getClass();
        // Keys and values alternate, so each key covers two indices.
        return (String)this.keys.get(index / 2);
    }

    @Override
    public final JsonNode currentObject() {
        return this.map;
    }

    @Override
    public final JsonNode currentElement(String key) {
        key.getClass();
        if(this.cursor % 2 == 0) {
            return new JsonScalar(key, true);
        }

        return (JsonNode)MapFactory.requireValue(key, this.map);
    }

    @Override
    public final ReadOnlyMap getMapValue() {
        return this.map;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptorLike descriptor) {
        descriptor.getClass();
        int v = this.cursor;
        // With two keys, totalSteps is 4, so indices 0 to 3 are returned and the next call returns
        // -1.
        if(v < this.totalSteps - 1) {
            this.cursor = v + 1;
            return v + 1;
        }

        return -1;
    }
}
