/*
 * A protobuf-lite style message with a timestamp, a title, a mode byte string, a path and a
 * repeated list of OneofMessage items, plus one registered default instance. Setters record
 * presence as bits in bitField0_: title 1, mode 2, path 4, timestamp 8. dynamicMethod answers the
 * runtime's requests for the initialization flag, schema info, new instances, builders, the
 * default and a lazily created parser.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessage {

    /**
     * Built once in the static block and registered. newBuilder and dynamicMethod both start from
     * it.
     */
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Created on first request under the class lock with a double check. Being volatile lets other
     * threads see the fully built parser.
     */
    private static volatile MessageParser4 PARSER;
    private int bitField0_;
    private long timestamp_;
    private String title_ = "";
    private ByteString3 mode_ = ByteString3.EMPTY;
    private String path_ = "";
    private ProtoList items_ = ObjectArrayList4.EMPTY;

    static {
        ProtoConfig cfg = new ProtoConfig();
        DEFAULT_INSTANCE = cfg;
        GeneratedMessage.registerDefaultInstance(ProtoConfig.class, cfg);
    }

    public static ProtoConfigBuilder newBuilder() {
        Object b = DEFAULT_INSTANCE.getBuilder();
        return (ProtoConfigBuilder) b;
    }

    public static ProtoConfig getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final void setPath(String value) {
        // getClass makes a null value throw NullPointerException before any field changes.
        value.getClass();
        bitField0_ |= 4;
        path_ = value;
    }

    public final void setTimestamp(long value) {
        bitField0_ |= 8;
        timestamp_ = value;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    @Override
    public final Object dynamicMethod(int mode) {
        ProtoConfig instance = DEFAULT_INSTANCE;

        // Cases are keyed by mode - 1. For example, mode 7 lands on case 6 and returns the parser,
        // and mode 1 returns the byte 1. Mode 2 and any value outside 1 and 3 to 7 reach throw
        // null, which raises NullPointerException.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", OneofMessage.class};
                return new MessageInfo2(instance, "", objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(instance);
            case 5:
                return instance;
            case 6:
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(instance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setTitle(String value) {
        value.getClass();
        bitField0_ |= 1;
        title_ = value;
    }

    public final void setMode(ByteString3 value) {
        value.getClass();
        bitField0_ |= 2;
        mode_ = value;
    }

    public final String getTitle() {
        return title_;
    }

    public final ByteString3 getMode() {
        return mode_;
    }

    public final String getPath() {
        return path_;
    }

    public final void addItem(OneofMessage value) {
        ProtoList arr = items_;
        // If the current list reports that it is not mutable, it is first replaced by a mutable
        // copy. Later adds then go straight into that copy.
        if (!((AbstractMutableList) arr).isMutable) {
            ProtoList copy = RealmCore.mutableCopy(arr);
            items_ = copy;
            arr = copy;
        }
        arr.add(value);
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final ProtoList getItems() {
        return items_;
    }

}
