/*
 * Key whose identity is a grid id string: equals and hashCode use only that string, and toString
 * labels the mapped id. A null gridId makes equals and hashCode throw.
 */
package unnamed;

public final class SovietGridKey implements DriveIdKey {
    public final String gridId;

    public SovietGridKey(String gridId) {
        this.gridId = gridId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SovietGridKey
                && gridId.equals(((SovietGridKey) other).gridId);
    }

    public final int hashCode() {
        return gridId.hashCode();
    }

    public final String toString() {
        return HashUtils.concat(
            "SovietGrid(id=",
            MiscUtils.mapIdToString(gridId),
            ")");
    }
}
