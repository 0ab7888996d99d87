package unnamed;

/** An ordinate of a coordinate: X and Y, the elevation Z and the measure M. */
public enum OrdinateAxis {
    X,
    Y,
    Z,
    M
}
