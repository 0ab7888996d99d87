package unnamed;

public final class TrackRowIdProperty extends PropertyReferenceBase {
    /**
     * Property reference for TrackRowUi.id. get casts its receiver, so any other type throws
     * ClassCastException.
     */
    public static final TrackRowIdProperty ID = new TrackRowIdProperty(TrackRowUi.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TrackRowUi) receiver).id;
    }

    public TrackRowIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
