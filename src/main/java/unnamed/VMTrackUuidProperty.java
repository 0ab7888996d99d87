/*
 * Property reference to a VMTrack's uuid: it reads through getUuid and writes through setUuid. The
 * shared instance carries the owner class, name and JVM signature.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class VMTrackUuidProperty extends PropertyReference3 {

    public static final VMTrackUuidProperty uuidProperty = new VMTrackUuidProperty(VMTrack.class, "uuid", "getUuid()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object track) {
        // The receiver is cast, so passing anything other than a VMTrack throws
        // ClassCastException.
        return ((VMTrack) track).getUuid();
    }

    @Override
    public final void set(Object track, Object value) {
        ((VMTrack) track).setUuid((String) value);
    }

    public VMTrackUuidProperty(Class ownerClass, String name, String signature, int flag) {
        super(ownerClass, name, signature, flag);
    }
}
