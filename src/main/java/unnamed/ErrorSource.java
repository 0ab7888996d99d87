package unnamed;

/**
 * Which product-page flow an error came from: buying the map or downloading its file.
 */
public enum ErrorSource {
    PURCHASE,
    DOWNLOAD
}
