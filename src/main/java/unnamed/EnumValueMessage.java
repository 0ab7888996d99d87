/*
 * Message type with one shared default instance, which is registered with GeneratedMessage2 when
 * the class loads. newBuilder asks that default for a builder, and setType writes the stored value
 * and its presence bit. dynamicMethod answers numbered requests from the base class.
 */
package unnamed;

public final class EnumValueMessage extends GeneratedMessage2 {
    private static final EnumValueMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setType(EnumValueMessage message, int type) {
        // Stores the argument minus one, so setType(m, 3) leaves zze at 2, and sets bit 0 of zzd
        // without changing its other bits.
        message.zze = type - 1;
        message.zzd |= 1;
    }

    static {
        EnumValueMessage defaultInstance = new EnumValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(EnumValueMessage.class, defaultInstance);
    }

    @Override // GeneratedMessage2
    public final Object dynamicMethod(int method) {
        // Request numbers start at 1. Request 1 returns byte 1, 3 returns the MessageInfo2, 4 a
        // new message, 5 a builder over the default and 6 the default itself. Request 2 and any
        // other number throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.ENUM_VALUE_VERIFIER});
            case 3:
                return new EnumValueMessage();
            case 4:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
