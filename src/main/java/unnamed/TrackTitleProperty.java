/*
 * Property reference to a VMTrack's title, read through getTitle and written through setTitle.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class TrackTitleProperty extends PropertyReference3 {
    /**
     * One shared instance; the signature string is the JVM descriptor of the getter, and flags is
     * 0.
     */
    public static final TrackTitleProperty INSTANCE =
            new TrackTitleProperty(VMTrack.class, "title", "getTitle()Ljava/lang/String;", 0);

    public TrackTitleProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((VMTrack) receiver).getTitle();
    }

    /**
     * The receiver must be a VMTrack and the value a String, or the casts throw.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((VMTrack) receiver).setTitle((String) value);
    }
}
