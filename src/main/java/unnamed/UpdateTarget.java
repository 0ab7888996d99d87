package unnamed;

/**
 * The wiki session cookie that the wiki requests send. It starts from the app's default and each
 * applied remote config replaces it with its wikiCookie.
 */
public final class UpdateTarget {
    public volatile String cookie;

    public UpdateTarget(String cookie) {
        this.cookie = cookie;
    }
}
