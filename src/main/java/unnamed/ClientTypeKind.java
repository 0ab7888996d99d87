package unnamed;

/**
 * The kind of client in a log request's client info, with its wire value: UNKNOWN (0) or ANDROID_FIREBASE (23),
 * the kind ClientInfo always reports.
 */
public enum ClientTypeKind {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    public final int value;

    ClientTypeKind(int value) {
        this.value = value;
    }
}
