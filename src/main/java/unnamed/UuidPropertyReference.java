/*
 * A property reference that gives get and set access to the uuid property of VMMarkerPhoto, shared
 * through the single UUID_PROPERTY instance.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarkerPhoto;

public final class UuidPropertyReference extends PropertyReference3 {
    public static final UuidPropertyReference UUID_PROPERTY = new UuidPropertyReference(VMMarkerPhoto.class, "uuid", "getUuid()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException unless obj is a VMMarkerPhoto.
        return ((VMMarkerPhoto) obj).getUuid();
    }

    @Override
    public final void set(Object obj, Object value) {
        ((VMMarkerPhoto) obj).setUuid((String) value);
    }

    public UuidPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
