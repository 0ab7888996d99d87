package unnamed;

/**
 * The points of a line as an array of coordinates; copy gives a deep copy, createCoordinate a
 * fresh coordinate to read points into. measures counts the measure ordinates the points carry
 * (none for plain coordinates).
 */
public final class CoordinateArray {
    public final Coordinate[] coordinates;
    public final int measures;
    /** Ordinates per point: 2 when every point is a Coordinate2D, else 3 (an empty array counts 3). */
    public final int dimension;

    public CoordinateArray(Coordinate[] coordinates) {
        this.coordinates = coordinates == null ? new Coordinate[0] : coordinates;
        this.measures = 0;
        int dimension = this.coordinates.length == 0 ? 3 : 2;
        for (Coordinate coordinate : this.coordinates) {
            if (!(coordinate instanceof Coordinate2D)) {
                dimension = 3;
                break;
            }
        }
        this.dimension = dimension;
    }

    public final CoordinateArray copy() {
        Coordinate[] copies = new Coordinate[this.coordinates.length];
        for (int i = 0; i < copies.length; i++) {
            copies[i] = this.coordinates[i].copy();
        }
        return new CoordinateArray(copies);
    }

    public final Coordinate createCoordinate() {
        return new Coordinate();
    }
}
