/*
 * Message type with a priority int and an optional details message, and one default instance
 * registered when the class loads. dynamicMethod answers numbered requests by mapping them through
 * OrdinalMapping to one of six answers: a new instance, a builder, message info, the default
 * instance, a lazily created shared parser, or the byte 1. The static setters write fields
 * directly. Setting details also sets bit 0 of bitField, while setting priority leaves bitField
 * unchanged.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage2 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    private int bitField;
    private AesCtrBuilder details;
    private int priority;

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        MessageParser3 current;
        // i is 1-based, so i - 1 indexes ORDINAL_MAP. Values mapping outside 1 to 6 reach default,
        // where throw null raises NullPointerException.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new BaseDelegate2(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking. The volatile field is read outside the lock and again
                // inside it, so concurrent first calls still create only one parser.
                MessageParser3 existing = parser;
                if (existing == null) {
                    synchronized (ProtoRecord.class) {
                        current = parser;
                        if (current == null) {
                            current = new NoOpMarker2();
                            parser = current;
                        }
                    }
                    return current;
                }
                return existing;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final AesCtrBuilder getDetails() {
        AesCtrBuilder aesCtrBuilder = this.details;
        // An unset details field reads as the default AesCtrBuilder, never as null.
        if (aesCtrBuilder == null) {
            return AesCtrBuilder.getDefaultInstance();
        }
        return aesCtrBuilder;
    }

    public final int getPriority() {
        return this.priority;
    }

    public static BaseDelegate2 newBuilder() {
        return (BaseDelegate2) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is registered before newBuilder
        // or getDefaultInstance can return it.
        ProtoRecord obj = new ProtoRecord();
        DEFAULT_INSTANCE = obj;
        GeneratedMessage2.registerDefaultInstance(ProtoRecord.class, obj);
    }

    public static void setPriority(ProtoRecord protoRecord, int i) {
        protoRecord.priority = i;
    }

    public static void setDetails(ProtoRecord protoRecord, AesCtrBuilder aesCtrBuilder) {
        protoRecord.details = aesCtrBuilder;
        // Bit 0 marks details as present. Priority has no presence bit here.
        protoRecord.bitField |= 1;
    }
}
