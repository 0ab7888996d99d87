package unnamed;

/** File formats. */
public enum FileFormat {
    /** Keyhole Markup Language - Zipped. */
    KMZ,

    /** Keyhole Markup Language. */
    KML,

    /** GPS Exchange Format. */
    GPX,

    /** Waypoint. */
    WPT
}
