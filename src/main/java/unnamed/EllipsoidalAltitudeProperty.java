/*
 * Gives get and set access to a VMLocation's ellipsoidalAltitude, casting the receiver to
 * VMLocation and the value to Double. The shared instance passes the owner class, the property
 * name and the JVM getter signature to PropertyReference3.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;

public final class EllipsoidalAltitudeProperty extends PropertyReference3 {
    public static final EllipsoidalAltitudeProperty ELLIPSOIDAL_ALTITUDE = new EllipsoidalAltitudeProperty(VMLocation.class, "ellipsoidalAltitude", "getEllipsoidalAltitude()Ljava/lang/Double;", 0);

    public EllipsoidalAltitudeProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((VMLocation) obj).getEllipsoidalAltitude();
    }

    @Override // unnamed.PropertyReference3
    public final void set(Object obj, Object obj2) {
        ((VMLocation) obj).setEllipsoidalAltitude((Double) obj2);
    }
}
