package unnamed;

/** A message member of SourceMessage's oneof; nothing sets or reads its fields. */
public final class forms extends GeneratedMessageBase {
    private static final forms DEFAULT_INSTANCE;

    static {
        forms instance = new forms();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(forms.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new forms();
            case 4:
                return new RawMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
