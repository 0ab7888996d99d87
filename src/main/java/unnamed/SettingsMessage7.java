/*
 * Message type whose shared default instance is registered with il9 at class load. Scalar setters
 * record presence in bitField0_, and both lists are replaced by a mutable copy before an add.
 * dynamicMethod answers numbered requests for message info, a new instance, a builder, the default
 * instance or a parser cached on first use.
 */
package unnamed;

public final class SettingsMessage7 extends il9 {

    /**
     * Built and registered in the static block, before newBuilder or dynamicMethod can read it.
     */
    private static final SettingsMessage7 DEFAULT_INSTANCE;
    private boolean enabled_;
    private ProtoList items_;
    private ProtoList tags_;
    private String name_;
    private String label_;
    /**
     * Presence bits: 1 name, 2 kind, 4 label, 8 enabled, 0x10 timestamp; only kind has a
     * has-method.
     */
    private int bitField0_;
    private long timestamp_;
    private ByteString3 kind_;
    /**
     * Volatile so the double-checked lock publishes a fully built parser.
     */
    private static volatile MessageParser instanceCache;

    public SettingsMessage7() {
        name_ = "";
        kind_ = ByteString3.EMPTY;
        label_ = "";
        items_ = ObjectArrayList4.EMPTY;
        tags_ = ObjectArrayList4.EMPTY;
    }

    public static WrappedList newBuilder() {
        return (WrappedList) DEFAULT_INSTANCE.getBuilder();
    }

    public final void addItem(VariantMessage item) {
        ProtoList list = this.items_;
        // A list that is not mutable, such as the shared empty default, is swapped for
        // RealmCore.mutableCopy's result and stored first, so the add lands in the stored list.
        if (!((AbstractMutableList) list).isMutable) {
            list = RealmCore.mutableCopy(list);
            this.items_ = list;
        }
        list.add(item);
    }

    public final void addTag(String tag) {
        tag.getClass();
        ProtoList list = this.tags_;
        if (!((AbstractMutableList) list).isMutable) {
            list = RealmCore.mutableCopy(list);
            this.tags_ = list;
        }
        list.add(tag);
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final void setName(String name) {
        // getClass throws on null before the bit is set, so a rejected name leaves bitField0_
        // unchanged.
        name.getClass();
        bitField0_ |= 1;
        this.name_ = name;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request is shifted down by one: 1 returns the byte 1, 3 message info, 4 a new empty
        // message, 5 a builder, 6 the default instance, 7 the parser; 2 and any other value throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", VariantMessage.class, "", "", ""});
            case 3:
                return new SettingsMessage7();
            case 4:
                return new WrappedList(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = instanceCache;
                if (parser == null) {
                    synchronized (SettingsMessage7.class) {
                        parser = instanceCache;
                        if (parser == null) {
                            parser = new MessageParser2(DEFAULT_INSTANCE);
                            instanceCache = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Stores a ByteArrayByteString in the ByteString3 field and sets bit 2 so hasKind reports
     * true.
     */
    public final void setKind(ByteArrayByteString kind) {
        kind.getClass();
        bitField0_ |= 2;
        this.kind_ = kind;
    }

    public final void setLabel(String label) {
        label.getClass();
        bitField0_ |= 4;
        this.label_ = label;
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasKind() {
        return (bitField0_ & 2) != 0;
    }

    public final ByteString3 getKind() {
        return kind_;
    }

    public final void setEnabled(boolean enabled) {
        bitField0_ |= 8;
        this.enabled_ = enabled;
    }

    public final String getLabel() {
        return label_;
    }

    public final ProtoList getItems() {
        return items_;
    }

    public final void setTimestamp(long timestamp) {
        bitField0_ |= 0x10;
        this.timestamp_ = timestamp;
    }

    static {
        SettingsMessage7 instance = new SettingsMessage7();

        DEFAULT_INSTANCE = instance;
        il9.registerDefaultInstance(SettingsMessage7.class, instance);
    }
}
