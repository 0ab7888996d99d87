package unnamed;

public final class NhIdProperty extends PropertyReference2 {
    /**
     * Property reference for TrackRowUi.id. get casts its receiver, so any other type throws
     * ClassCastException.
     */
    public static final NhIdProperty ID = new NhIdProperty(TrackRowUi.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TrackRowUi) receiver).rowId;
    }

    public NhIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
