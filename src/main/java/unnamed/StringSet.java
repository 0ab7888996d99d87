package unnamed;

import androidx.datastore.preferences.protobuf.e;

/** The strings of a string-set preference (a ValueEntry of case 6). */
public final class StringSet extends e {
    private static final StringSet DEFAULT_INSTANCE = new StringSet();
    private ListInterface strings_ = ObjectArrayList2.emptyList();

    static {
        e.registerDefaultInstance(StringSet.class, DEFAULT_INSTANCE);
    }

    public static StringSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public final ListInterface getStringsList() {
        return this.strings_;
    }

    /** Appends every value; a frozen list is first copied with room to grow. */
    public final void addAllStrings(Iterable values) {
        ListInterface strings = this.strings_;
        if (!strings.isModifiable()) {
            int size = strings.size();
            strings = strings.mutableCopy(size == 0 ? 10 : size * 2);
            this.strings_ = strings;
        }
        for (Object value : values) {
            value.getClass();
            strings.add(value);
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringSet();
            case 4:
                return new ProtoSerializerWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                ProtoUtils.throwUnsupportedOperation();
                return null;
        }
    }
}
