package unnamed;

/**
 * The in-app review client of one app: its package name and the connection to the Play Store's
 * review service (null when the Play Store is missing or not the official one).
 */
public final class ReviewSession {
    public static final BinderLogger LOGGER = new BinderLogger("ReviewService", (byte) 10);

    public final String packageName;
    public final ReviewServiceConnector connection;

    public ReviewSession(String packageName, ReviewServiceConnector connection) {
        this.packageName = packageName;
        this.connection = connection;
    }
}
