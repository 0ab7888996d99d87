/*
 * Property reference for the uuid property of VMMarker, shared as the UUID instance created during
 * class initialization.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class UuidProperty
extends PropertyReference3 {
    public static final UuidProperty UUID;

    public UuidProperty(Class class_, String string2, String string3, int n) {
        super(class_, string2, string3, n);
    }

    @Override
    public final Object get(Object object) {
        // get and set cast the receiver to VMMarker, and set also casts the value to String. Other
        // types throw ClassCastException.
        return ((VMMarker) object).getUuid();
    }

    @Override
    public final void set(Object object, Object object2) {
        ((VMMarker) object).setUuid((String) object2);
    }

    static {
        UUID = new UuidProperty(VMMarker.class, "uuid", "getUuid()Ljava/lang/String;", 0);
    }
}
