package unnamed;

/** Where a user's country came from: the device location or a GeoIP lookup. */
public enum LocationSourceKind {
    LOCATION,
    GEO_IP
}
