/*
 * Singleton property accessor that reads and writes a location's altitude through the generic
 * property-reference interface.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;

public final class AltitudePropertyReference extends PropertyReference3 {
    public static final AltitudePropertyReference INSTANCE = new AltitudePropertyReference(VMLocation.class, "altitude", "getAltitude()Ljava/lang/Double;", 0);

    public AltitudePropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so an argument that is not a VMLocation throws
        // ClassCastException; the altitude may be null because it is a boxed Double.
        VMLocation location = (VMLocation) obj;
        return location.getAltitude();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMLocation) obj).setAltitude((Double) obj2);
    }
}
