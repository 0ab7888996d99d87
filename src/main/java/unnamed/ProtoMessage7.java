/*
 * Message type whose behaviour is reached through dynamicMethod, which dispatches on a numeric
 * method code to return an initialization flag, schema information, a fresh instance, a wrapper
 * around the default instance, the default instance itself, or a lazily created shared parser. The
 * static block builds the default instance and registers it under this class before any dispatch
 * can return it.
 */
package unnamed;

public final class ProtoMessage7 extends il9 {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private ProtoList unknownFields4 = ObjectArrayList4.EMPTY;

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so method 1 returns the byte 1 and method 7 returns the
        // parser; unmatched codes, including 2, reach the default branch and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoMessage7();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 parser2 = PARSER;
                MessageParser2 parser3;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating and
                // publishing a parser.
                if (parser2 == null) {
                    synchronized (ProtoMessage7.class) {
                        parser3 = PARSER;
                        if (parser3 == null) {
                            MessageParser2 defaultInstanceParser = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            parser3 = defaultInstanceParser;
                        }
                    }
                    return parser3;
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage7 protoMessage7 = new ProtoMessage7();
        DEFAULT_INSTANCE = protoMessage7;
        il9.registerDefaultInstance(ProtoMessage7.class, protoMessage7);
    }

}
