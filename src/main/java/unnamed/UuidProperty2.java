/*
 * A property reference bound to VMDraw's uuid that reads through getUuid and writes through
 * setUuid.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

public final class UuidProperty2 extends PropertyReference3 {
    public static final UuidProperty2 INSTANCE = new UuidProperty2(VMDraw.class, "uuid", "getUuid()Ljava/lang/String;", 0);

    public UuidProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException when the target is not a VMDraw, or when set receives a value
        // that is not a String.
        return ((VMDraw) obj).getUuid();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMDraw) obj).setUuid((String) obj2);
    }
}
