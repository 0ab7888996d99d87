/*
 * Value identifier wrapping a track id string; equality and hashing use only the id, which must be
 * non-null for both.
 */
package unnamed;

public final class TrackId implements Identifiable {
    public final String id;

    public TrackId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // instanceof is enough here instead of a class check because the class is final.
            if (!(other instanceof TrackId)) {
                return false;
            }
            if (!this.id.equals(((TrackId) other).id)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Track(id=", this.id, ")");
    }
}
