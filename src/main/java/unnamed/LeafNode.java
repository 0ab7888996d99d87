/*
 * Keeps a leaf node's data in one value field that holds a plain String, an Attributes map, or a
 * TrackEntry carrying an id and a source span. getValueString picks the text for whichever form is
 * current, and outerHtml, getText and attr for the node's own name all read through it.
 * ensureAttributes and absUrl call ensureData, which turns any other form into an Attributes map
 * only when first needed. From then on the map holds the old text under the node name and the span
 * under "/jsoup.spans".
 */
package unnamed;

public abstract class LeafNode extends ListItemNode {
    public Object value; // either a String, the Attributes, or a TrackEntry

    public LeafNode(String attribute) {
        Preconditions2.requireNonNull(attribute);
        this.value = attribute;
    }

    @Override
    public final boolean hasAttributes() {
        return value instanceof Attributes;
    }

    @Override
    public final Element getParent() {
        return parent;
    }

    @Override
    public final String outerHtml() {
        return getValueString();
    }

    @Override
    public final String attr(String key) {
        if (!(value instanceof Attributes)) {
            // Without attributes, only the node's own name yields data: the raw value string.
            if (nodeName().equals(key)) {
                return getValueString();
            }
            return ""; // avoids creating attributes if not present (and not the node name)
        }
        return super.attr(key);
    }

    @Override
    public final String absUrl(String key) {
        ensureData();
        return super.absUrl(key);
    }

    @Override
    public final Attributes ensureAttributes() {
        ensureData();
        return (Attributes) value;
    }

    @Override
    public final CacheKey6 getSourceSpan() {
        // A TrackEntry carries its own span in metadata; the String and Attributes forms defer to
        // the superclass lookup.
        if (value instanceof TrackEntry) {
            return ((TrackEntry) value).metadata;
        }
        return super.getSourceSpan();
    }

    @Override
    public final String getText() {
        return getValueString();
    }

    public final String getValueString() {
        if (value instanceof Attributes) {
            Attributes attributes = (Attributes) value;
            String nodeName = nodeName();

            // After conversion the text is stored under the node name, so reading that key returns
            // the same string that was there before.
            return attributes.get(nodeName);
        }
        if (value instanceof TrackEntry) {
            TrackEntry track = (TrackEntry) value;
            return track.trackId;
        }
        return (String) value;
    }

    public final void ensureData() {
        if (!(value instanceof Attributes)) {
            // the current value is kept in the attributes under the node name
            String dirty = getValueString();
            Attributes attr = new Attributes();
            // The span must be read before value is replaced, because getSourceSpan finds the
            // TrackEntry's span only while value is still a TrackEntry.
            CacheKey6 sourceSpan = getSourceSpan();
            value = attr;

            attr.put(nodeName(), dirty);
            if (sourceSpan != null) {
                int i = attr.indexOfKey("/jsoup.spans");
                // Reuses the slot when the key already exists instead of adding a second entry
                // with the same name.
                if (i == -1) {
                    attr.add(sourceSpan, "/jsoup.spans");
                } else {
                    attr.values[i] = sourceSpan;
                }
            }
        }
    }

    @Override
    public final ListItemNode deepCopy(ListItemNode parent) {
        // Strings are kept as the superclass copied them, but an Attributes map is cloned and a
        // TrackEntry rebuilt with copied metadata, so each node gets its own map or metadata
        // object.
        LeafNode clone = (LeafNode) super.deepCopy(parent);

        if (value instanceof Attributes) {
            clone.value = ((Attributes) value).clone();
        } else if (value instanceof TrackEntry) {
            TrackEntry track = (TrackEntry) value;
            clone.value = new TrackEntry(track.trackId, track.metadata.copy());
        }
        return clone;
    }
}
