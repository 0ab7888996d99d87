/*
 * Property reference to the String sha256 property of VMMarkerPhoto, shared as the SHA256
 * instance. get and set cast their arguments and call getSha256 and _setSha256, so an argument of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarkerPhoto;

public final class VMMarkerPhotoSha256Property extends PropertyReference3 {
    public static final VMMarkerPhotoSha256Property SHA256 = new VMMarkerPhotoSha256Property(VMMarkerPhoto.class, "sha256", "getSha256()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object target) {
        return ((VMMarkerPhoto) target).getSha256();
    }

    @Override
    public final void set(Object target, Object value) {
        ((VMMarkerPhoto) target)._setSha256((String) value);
    }

    public VMMarkerPhotoSha256Property(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
