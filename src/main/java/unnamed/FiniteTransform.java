package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes one KML coordinate from a (longitude, latitude, altitude) triple: "lon,lat,alt" when
 * every point of the line has a finite altitude, else "lon,lat" (CompatUtils.joinFiniteNumbers).
 */
public final class FiniteTransform implements Function1 {
    public final boolean withAltitude;

    public FiniteTransform(boolean withAltitude) {
        this.withAltitude = withAltitude;
    }

    @Override
    public final Object invoke(Object item) {
        Triple2 point = (Triple2) item;
        String lonLat = point.first + "," + point.second;
        return this.withAltitude ? lonLat + "," + point.third : lonLat;
    }
}
