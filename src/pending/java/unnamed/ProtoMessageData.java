/*
 * Protobuf-style message with optional type, start, end and enabled fields. Each setter sets a
 * presence bit in bitField. start and end getters fall back to SampleRange's default instance when
 * unset. dynamicMethod answers numbered requests with a marker byte, message info, a new message,
 * a new builder, the shared default instance or a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessage {
    /**
     * Presence bits: 1 type, 2 start, 4 end, 8 enabled. Bits are only ever set, never cleared.
     */
    private int bitField;
    private boolean enabled;
    private SampleRange start;
    private SampleRange end;
    private int type;

    public static GraphNodeWrapper newBuilder() {
        return (GraphNodeWrapper) DEFAULT_INSTANCE.getBuilder();
    }

    public final void setType(int i) {
        this.bitField |= 1;
        this.type = i;
    }

    public final void setStart(SampleRange descriptor) {
        this.start = descriptor;
        this.bitField |= 2;
    }

    public final void setEnd(SampleRange descriptor) {
        this.end = descriptor;
        this.bitField |= 4;
    }

    public final void setEnabled(boolean z) {
        this.bitField |= 8;
        this.enabled = z;
    }

    public final boolean hasType() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Returns 0 when unset; use hasType to tell that apart from a set 0.
     */
    public final int getType() {
        return this.type;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Never returns null, so callers cannot detect an unset start from the result.
     */
    public final SampleRange getStart() {
        SampleRange descriptor = this.start;
        return descriptor == null ? SampleRange.getDefaultInstance() : descriptor;
    }

    public final boolean hasEnd() {
        return (this.bitField & 4) != 0;
    }

    public final SampleRange getEnd() {
        SampleRange descriptor = this.end;
        return descriptor == null ? SampleRange.getDefaultInstance() : descriptor;
    }

    private static final ProtoMessageData DEFAULT_INSTANCE;

    static {
        // The default instance is registered once, when the class is first initialised, before
        // newBuilder or dynamicMethod can use it.
        DEFAULT_INSTANCE = new ProtoMessageData();
        GeneratedMessage.registerDefaultInstance(ProtoMessageData.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(int i) {
        // Request codes 1 and 3 to 7 are handled. Code 2 and any other value reach throw null and
        // fail with NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessageData();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is read again inside the class lock, so
                // concurrent first calls share one MessageParser2.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (ProtoMessageData.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                throw null;
        }
    }

    private static volatile MessageParser4 PARSER;
}
