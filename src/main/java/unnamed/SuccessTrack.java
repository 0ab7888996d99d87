package unnamed;

/**
 * Import result for a single track, keyed only on the track's uuid.
 */
public final class SuccessTrack implements TrackImportSuccess {
    public final String uuid;

    public SuccessTrack(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessTrack other)) {
            return false;
        }
        return this.uuid.equals(other.uuid);
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessTrack(uuid=" + this.uuid + ")";
    }
}
