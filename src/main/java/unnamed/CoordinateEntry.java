package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/**
 * One geocoding result (MapTiler "MaptilerPlace"): the place name, its bounding box and its
 * center as [longitude, latitude]. MaptilerPlaceSerializer reads and writes it.
 */
public final class CoordinateEntry {
    /** The list serializers of bbox (slot 1) and center (slot 2), built on first use. */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3((byte) 7)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3((byte) 8))};

    public String placeName = "";

    public List bbox = EmptyList.INSTANCE;

    public List center = EmptyList.INSTANCE;

    public CoordinateEntry() {
    }

    /** The place name as shown to the user. */
    public final String getPlace() {
        return placeName;
    }

    /** The center as [longitude, latitude]. */
    public final List<Double> getCoordinates() {
        return (List<Double>) center;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoordinateEntry)) {
            return false;
        }
        CoordinateEntry other = (CoordinateEntry) o;
        return placeName.equals(other.placeName) && bbox.equals(other.bbox) && center.equals(other.center);
    }

    @Override
    public final int hashCode() {
        return (placeName.hashCode() * 31 + bbox.hashCode()) * 31 + center.hashCode();
    }

    @Override
    public final String toString() {
        return "MaptilerPlace(placeName=" + placeName + ", bbox=" + bbox + ", center=" + center + ")";
    }
}
