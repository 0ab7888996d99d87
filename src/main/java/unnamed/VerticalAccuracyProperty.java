/*
 * Singleton property reference over VMLocation's verticalAccuracy, reading through
 * getVerticalAccuracy and writing through setVerticalAccuracy on the object it is handed.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;

public final class VerticalAccuracyProperty extends PropertyReference3 {
    public static final VerticalAccuracyProperty INSTANCE = new VerticalAccuracyProperty(VMLocation.class, "verticalAccuracy",
            "getVerticalAccuracy()Ljava/lang/Double;", 0);

    @Override
    public final Object get(Object t) {
        VMLocation vmLocation = (VMLocation) t;

        return vmLocation.getVerticalAccuracy();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        VMLocation vmLocation = (VMLocation) obj;

        // The value must be a Double or null; any other type fails the cast.
        vmLocation.setVerticalAccuracy((Double) obj2);
    }

    public VerticalAccuracyProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
