/*
 * Message holding a name, two boolean flags and a number, each with its own bit in bitField so the
 * has methods can report whether it was set. dynamicMethod answers the base class's numbered
 * requests for the default instance, new instances, metadata and a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
    private static volatile MessageParser4 PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField;
    private String name_ = "";
    private boolean primaryFlag_;
    private boolean secondaryFlag_;
    private int number_;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE above has already been created.
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public final boolean hasNumber() {
        return (this.bitField & 8) != 0;
    }

    public final int getNumber() {
        return this.number_;
    }

    public final void setName(String str) {
        // Throws NullPointerException for a null name before the presence bit is set.
        str.getClass();
        this.bitField |= 1;
        this.name_ = str;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Request codes are shifted down by one, so code 7 returns the parser and code 1 returns
        // the byte 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ExceptionWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a parser published inside the
                // lock is fully visible to threads that skip the lock.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasPrimaryFlag() {
        return (this.bitField & 2) != 0;
    }

    public final boolean getPrimaryFlag() {
        return this.primaryFlag_;
    }

    public final boolean hasSecondaryFlag() {
        return (this.bitField & 4) != 0;
    }

    public final boolean getSecondaryFlag() {
        return this.secondaryFlag_;
    }
}
