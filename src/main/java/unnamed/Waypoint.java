/*
 * Holds a named map point with description, marker, date and coordinates; toString prints the
 * coordinates through LatLng's own formatting.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

public final class Waypoint {
    public String description;
    public String marker;
    public Date date;
    public double latitude;
    public double longitude;
    public String name;

    @Override
    public final String toString() {
        return "Waypoint{name=" + this.name + ", description='" + this.description + "', marker='" + this.marker + "', date=" + this.date + ", position=" + new LatLng(this.latitude, this.longitude) + '}';
    }
}
