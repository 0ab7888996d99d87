/*
 * An immutable value for a tile coordinate plus an offset inside that tile. It has field-by-field
 * equality over all four ints, with no normalisation, so an offset past a tile edge gives a
 * different position.
 */
package unnamed;

public final class TilePosition2 {
    public final int tileX;
    public final int tileY;
    public final int offsetX;
    public final int offsetY;

    public TilePosition2(int tileX, int tileY, int offsetX, int offsetY) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TilePosition2)) {
            return false;
        }
        TilePosition2 tilePosition = (TilePosition2) other;
        if (this.tileX != tilePosition.tileX) {
            return false;
        }
        if (this.tileY != tilePosition.tileY) {
            return false;
        }
        if (this.offsetX != tilePosition.offsetX) {
            return false;
        }
        return this.offsetY == tilePosition.offsetY;
    }

    @Override
    public final int hashCode() {
        // Folds tileX, tileY, offsetX and offsetY in that order with multiplier 31, so positions
        // that are equal under equals hash the same.
        return Integer.hashCode(this.offsetY) + Builders.combineHash(this.offsetX, Builders.combineHash(this.tileY, Integer.hashCode(this.tileX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as TilePosition(x=1, y=2, offsetX=3, offsetY=4).
        return Builders.formatFields(this.tileX, this.tileY, "TilePosition(x=", ", y=", ", offsetX=").append(this.offsetX).append(", offsetY=").append(this.offsetY).append(")").toString();
    }
}
