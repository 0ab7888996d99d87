/*
 * Immutable pair of a nullable primary key and a background marker, with value equality and a copy
 * helper that keeps chosen fields from an existing state.
 */
package unnamed;

public final class MapSelectionState {
    public final ConfigMarker background;
    public final DriveIdKey primary;

    /**
     * Each set bit in mask keeps the current value in place of the argument: bit 1 keeps primary
     * and bit 2 keeps background. For example, mask 1 gives the old primary with the passed
     * background, and mask 3 ignores both arguments.
     */
    public static MapSelectionState copy$default(MapSelectionState state, DriveIdKey primary, ConfigMarker background, int mask) {
        if ((mask & 1) != 0) {
            primary = state.primary;
        }
        if ((mask & 2) != 0) {
            background = state.background;
        }
        return new MapSelectionState(primary, background);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapSelectionState)) {
            return false;
        }
        MapSelectionState mapSelectionState = (MapSelectionState) other;
        // primary may be null, but background is dereferenced directly here and in hashCode, so it
        // must not be null.
        return NullSafeEquals.areEqual(this.primary, mapSelectionState.primary) && this.background.equals(mapSelectionState.background);
    }

    @Override
    public final int hashCode() {
        DriveIdKey driveIdKey = this.primary;
        return this.background.hashCode() + ((driveIdKey == null ? 0 : driveIdKey.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MapSelectionState(primary=" + this.primary + ", background=" + this.background + ")";
    }

    public MapSelectionState(DriveIdKey primary, ConfigMarker background) {
        this.primary = primary;
        this.background = background;
    }
}
