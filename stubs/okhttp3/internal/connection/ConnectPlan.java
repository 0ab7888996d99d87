// Stand-in for okhttp3.internal.connection.ConnectPlan (okhttp 5.5.1; the okhttp family is stood in). The
// code reads only the companion constant g, the most proxy tunnel attempts that one plan makes.
package okhttp3.internal.connection;

public final class ConnectPlan {
    public static final int MAX_TUNNEL_ATTEMPTS = 21;
    public static final int g = MAX_TUNNEL_ATTEMPTS;

    private ConnectPlan() {
    }
}
