package unnamed;

import java.util.Objects;

/** One marker as the map layer shows it: id, title, snippet, position and icon (color index). */
public final class MarkerItem {
    public final String id;
    public final String label;
    public final String details;
    public final double latitude;
    public final double longitude;
    public final int iconType;

    public MarkerItem(String id, String label, String details, double latitude, double longitude, int iconType) {
        this.id = id;
        this.label = label;
        this.details = details;
        this.latitude = latitude;
        this.longitude = longitude;
        this.iconType = iconType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerItem)) {
            return false;
        }
        MarkerItem item = (MarkerItem) other;
        return this.id.equals(item.id) && Objects.equals(this.label, item.label)
                && Objects.equals(this.details, item.details)
                && Double.compare(this.latitude, item.latitude) == 0
                && Double.compare(this.longitude, item.longitude) == 0
                && this.iconType == item.iconType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.label, this.details, this.latitude, this.longitude, this.iconType);
    }

    @Override
    public final String toString() {
        return "MarkerItem(id=" + this.id + ", label=" + this.label + ", details=" + this.details + ", latitude="
                + this.latitude + ", longitude=" + this.longitude + ", iconType=" + this.iconType + ")";
    }
}
