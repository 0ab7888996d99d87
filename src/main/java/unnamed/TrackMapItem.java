/*
 * A value class for a track. It holds a uuid, a list of points and an ARGB color, and equals,
 * hashCode and toString all use these three fields. getPoints returns the stored list itself, so
 * changes made through it alter equality and hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackMapItem {
    public final String uuid;
    public final ArrayList points;
    public final int colorArgb;

    public TrackMapItem(int colorArgb, String uuid, ArrayList points) {
        this.uuid = uuid;
        this.points = points;
        this.colorArgb = colorArgb;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Anything else must be a TrackMapItem whose
        // three fields all match.
        if (this != obj) {
            if (obj instanceof TrackMapItem) {
                TrackMapItem other = (TrackMapItem) obj;
                if (uuid.equals(other.uuid) && points.equals(other.points) && colorArgb == other.colorArgb) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getColorArgb() {
        return colorArgb;
    }

    @Override
    public final int hashCode() {
        // The hash is (uuid hash * 31 + points hash) * 31 + color. Example: hashes 1 and 2 with
        // color 3 give (31 + 2) * 31 + 3 = 1026.
        int result = uuid.hashCode() * 31;
        int combined = (points.hashCode() + result) * 31;
        return Integer.hashCode(colorArgb) + combined;
    }

    public final List getPoints() {
        return points;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackMapItem(uuid=").append(uuid).append(", points=").append(points)
                .append(", colorArgb=");
        return Strings.appendIntAndString(colorArgb, ")", sb);
    }

    public final String getUuid() {
        return uuid;
    }
}
