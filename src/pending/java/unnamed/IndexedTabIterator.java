/*
 * Decodes a JSON list element by element. Each element is labelled with its decimal index, and
 * that label is parsed back to fetch the element. nextIndex walks from 0 to size-1 and then
 * returns -1.
 */
package unnamed;

public final class IndexedTabIterator extends TreeDecoderBase {
    public final JsonList source;
    public final int size;
    public int currentIndex;

    public IndexedTabIterator(JsonCodec namingStrategy, JsonList source) {
        super(namingStrategy, null);
        this.source = source;
        // The size is fixed at construction, and the index starts at -1, so the first nextIndex
        // returns 0. With three elements, the calls return 0, 1, 2, then -1.
        size = source.elements.size();
        currentIndex = -1;
    }

    @Override
    public final String getIndexLabel(SerialDescriptorLike desc, int index) {
        desc.getClass();
        return String.valueOf(index);
    }

    @Override
    public final JsonNode getRootNode() {
        return this.source;
    }

    @Override
    public final JsonNode getNodeByKey(String key) {
        key.getClass();
        int i = Integer.parseInt(key);
        return (JsonNode) source.elements.get(i);
    }

    @Override
    public final int nextIndex(SerialDescriptorLike desc) {
        desc.getClass();
        int nextIndex = this.currentIndex;
        if (nextIndex < this.size - 1) {
            this.currentIndex = ++nextIndex;
            return nextIndex;
        } else {
            return -1;
        }
    }
}
