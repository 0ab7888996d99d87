/*
 * An immutable value of four ints, a position plus an offset pair, with field-by-field equality
 * and a matching hashCode, so equal positions work as the same hash key.
 */
package unnamed;

public final class TilePosition {
    public final int x, y, offsetX, offsetY;

    public TilePosition(int x, int y, int offsetX, int offsetY) {
        this.x = x;
        this.y = y;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TilePosition that)) return false;
        if (this.x != that.x) return false;
        if (this.y != that.y) return false;
        if (this.offsetX != that.offsetX) return false;
        return this.offsetY == that.offsetY;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.x);
        // Fields are folded in declaration order with multiplier 31; for example, (1, 2, 0, 0)
        // gives ((1*31+2)*31+0)*31+0 = 31713.
        result = 31 * result + Integer.hashCode(this.y);
        result = 31 * result + Integer.hashCode(this.offsetX);
        result = 31 * result + Integer.hashCode(this.offsetY);
        return result;
    }

    @Override
    public String toString() {
        return "TilePosition(x=" + this.x + ", y=" + this.y + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ")";
    }
}
