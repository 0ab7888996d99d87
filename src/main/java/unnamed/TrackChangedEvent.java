/*
 * Tab event carrying a track id, compared, hashed and printed by that id alone.
 */
package unnamed;

public final class TrackChangedEvent implements TabEvent {
    public final String id;

    public TrackChangedEvent(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Calls id.equals directly, so equals and hashCode both require a non-null id.
        if ((o instanceof TrackChangedEvent) && this.id.equals(((TrackChangedEvent) o).id)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("TrackChanged(id=", this.id, ")");
    }
}
