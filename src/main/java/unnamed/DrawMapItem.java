/*
 * Pairs a uuid with a list of segments as a value object, whose equality and hash use both fields.
 * The hash is uuid.hashCode() * 31 + segments.hashCode(), and the lists compare element by
 * element. getSegments returns the stored list itself, so changing that list changes the item's
 * equality and hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawMapItem {
    public final String uuid;
    public final ArrayList segments;

    public DrawMapItem(final String uuid, final ArrayList segments) {
        this.uuid = uuid;
        this.segments = segments;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof DrawMapItem && this.uuid.equals(((DrawMapItem)o).uuid) && this.segments.equals(((DrawMapItem)o).segments));
    }

    public final List getSegments() {
        return this.segments;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode() + (this.uuid.hashCode() * 31);
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DrawMapItem(uuid=");
        sb.append(this.uuid);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(")");
        return sb.toString();
    }
}
