package unnamed;

import io.raltatix.androidgpxparser.parser.domain.Point;

/** Debug log lines of the points read from an imported file. */
public final class CallbackLog {

    public static void debugWaypoint(Point point) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("waypoint: %s (%s, %s)", new Object[] { point.getName(), point.getLatitude(), point.getLongitude() });
    }
}
