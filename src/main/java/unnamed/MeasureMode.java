package unnamed;

/** What the drawing tool measures: the length of a line (DISTANCE) or the area it encloses (AREA). */
public enum MeasureMode {
    DISTANCE,
    AREA
}
