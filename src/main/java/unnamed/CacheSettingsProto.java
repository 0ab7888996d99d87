/*
 * Message type with two optional fields, an int capacity and a long timeout in milliseconds, each
 * paired with a presence bit in bitField. Each setter sets its bit (1 for capacity, 2 for timeout)
 * along with the value, and the has methods test that bit, so a set zero can be told apart from an
 * unset field whose getter also returns 0. A default instance is registered in the static block
 * and backs newBuilder and dynamicMethod.
 */
package unnamed;

public final class CacheSettingsProto extends il9 {
    private static final CacheSettingsProto DEFAULT_INSTANCE = new CacheSettingsProto();
    private static volatile MessageParser4 PARSER;
    private int bitField;
    private int capacity_;
    private long timeoutMillis_;

    static {
        il9.registerDefaultInstance(CacheSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static PendingWrapper newBuilder() {
        return (PendingWrapper) DEFAULT_INSTANCE.getBuilder();
    }

    public final boolean hasCapacity() {
        return (this.bitField & 1) != 0;
    }

    public final int getCapacity() {
        return this.capacity_;
    }

    public final void setCapacity(int i) {
        this.bitField |= 1;
        this.capacity_ = i;
    }

    public final boolean hasTimeoutMillis() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis_;
    }

    public final void setTimeoutMillis(long j) {
        this.bitField |= 2;
        this.timeoutMillis_ = j;
    }

    // Message dispatch: initialization flag, message info, new instance, builder, default instance, parser
    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i - 1, so request 1 returns the initialized flag 1 and request 4 a new
        // instance. Request 2 and any value outside 1 and 3 to 7 fall to default, where throw null
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CacheSettingsProto();
            case 4:
                return new PendingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once before the lock and
                // again inside it, so racing threads create only one parser.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (CacheSettingsProto.class) {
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
}
