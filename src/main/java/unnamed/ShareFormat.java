package unnamed;

/** The file formats a journal item can be shared in, as the share sheet lists them. */
public enum ShareFormat {
    KMZ,
    KML
}
