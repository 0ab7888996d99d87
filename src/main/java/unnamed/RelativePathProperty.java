/*
 * Property reference to the relativePath string of VMMarkerPhoto, shared through INSTANCE; get and
 * set cast their arguments and call the getter and setter.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarkerPhoto;

public final class RelativePathProperty extends PropertyReference3 {
    public static final RelativePathProperty INSTANCE = new RelativePathProperty(VMMarkerPhoto.class, "relativePath",
            "getRelativePath()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object arg) {
        return ((VMMarkerPhoto) arg).getRelativePath();
    }

    @Override
    public final void set(Object arg, Object value) {
        VMMarkerPhoto vMMarkerPhoto = (VMMarkerPhoto) arg;
        // A non-String value fails this cast with ClassCastException before the setter runs.
        String str = (String) value;
        vMMarkerPhoto.setRelativePath(str);
    }

    public RelativePathProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
