/*
 * Defines a generated message type with a long size and an int count. Getters read those fields,
 * and static setters write them straight into a given message. dynamicMethod answers runtime
 * requests by index: a new instance, a builder seeded with the default instance, message info, the
 * default instance itself, a lazily created shared parser, or a byte value. The static block
 * creates and registers the default instance when the class loads, which newBuilder and several
 * dynamicMethod cases rely on.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessage2 {

    private static volatile MessageParser3 parser;
    private static final ProtoMessage9 DEFAULT_INSTANCE;

    private long sizeBytes;
    private int count;

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public static void setSizeBytes(ProtoMessage9 message, long sizeBytes) {
        message.sizeBytes = sizeBytes;
    }

    public final int getCount() {
        return this.count;
    }

    public static void setCount(ProtoMessage9 message, int count) {
        message.count = count;
    }

    @Override
    public final Object dynamicMethod(int method) {

        // The request index is 1-based: it is shifted down by one and looked up in
        // EnumIndexMap4.ORDINAL_MAP before a case is chosen. An index outside the map throws
        // ArrayIndexOutOfBoundsException, and a mapped value with no case reaches throw null,
        // which raises NullPointerException.
        switch (EnumIndexMap4.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ProtoMessage9();
            case 2:
                return new ProtoBuilder(ProtoMessage9.DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo2(ProtoMessage9.DEFAULT_INSTANCE, "", objects);
            case 4:
                return ProtoMessage9.DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock, and
                // only when it is null is it read again inside the class lock. Concurrent first
                // calls therefore create at most one parser, and every caller gets that same one.
                MessageParser3 current = ProtoMessage9.parser;
                if (current == null) {
                    MessageParser3 created;
                    synchronized (ProtoMessage9.class) {
                        created = ProtoMessage9.parser;
                        if (created == null) {
                            created = new NoOpMarker2();
                            ProtoMessage9.parser = created;
                        }
                    }

                    return created;
                }

                return current;
            case 6:
                return (byte) 1;
        }
        throw null;
    }

    static {
        // Runs once at class load, so the default instance exists and is registered before
        // newBuilder or dynamicMethod cases 2 to 5 can use it.
        ProtoMessage9 instance = new ProtoMessage9();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoMessage9.class, instance);
    }

    public static ProtoBuilder newBuilder() {
        // The cast relies on newBuilderInstance returning the same ProtoBuilder type that case 2
        // of dynamicMethod creates.
        return (ProtoBuilder) (DEFAULT_INSTANCE.newBuilderInstance());
    }
}
