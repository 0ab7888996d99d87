/*
 * Defines a protobuf-lite style message that holds one int field. A shared default instance is
 * registered when the class loads, and a parser is created lazily. dynamicMethod is the single
 * dispatch point the runtime calls. It maps the requested operation through
 * ErrorCodeMapping.errorCodeMap and returns one of: a new instance, a builder, message info, the
 * default instance, the cached parser, or the byte 1.
 */
package unnamed;

public final class AesCtrBuilder extends GeneratedMessage2 {
    private static final AesCtrBuilder DEFAULT_INSTANCE;
    private static volatile MessageParser3 cachedParser;
    private int bitField;

    static {
        AesCtrBuilder aesCtrBuilder = new AesCtrBuilder();
        // Registration and the static field both receive the same object, so getDefaultInstance
        // and the registry hand out one shared instance.
        GeneratedMessage2.registerDefaultInstance(AesCtrBuilder.class, aesCtrBuilder);
        DEFAULT_INSTANCE = aesCtrBuilder;
    }

    public static AesCtrBuilder getDefaultInstance() {
        return AesCtrBuilder.DEFAULT_INSTANCE;
    }

    public static void setBitField(AesCtrBuilder aesCtrBuilder, int bitField) {
        aesCtrBuilder.bitField = bitField;
    }

    public static WrappedSerializer getBuilder() {
        // The builder comes from newBuilderForType on the default instance, and the cast matches
        // case 2 of dynamicMethod.
        WrappedSerializer serializer1 = (WrappedSerializer)AesCtrBuilder.DEFAULT_INSTANCE.newBuilderForType();
        return serializer1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based, because the table is indexed at method - 1; a value outside the table
        // throws ArrayIndexOutOfBoundsException.
        switch(ErrorCodeMapping.errorCodeMap[method - 1]) {
            case 1: 
                return new AesCtrBuilder();
            case 2: 
                return new WrappedSerializer(AesCtrBuilder.DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = new Object[]{""};
                return new MessageInfo2(AesCtrBuilder.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return AesCtrBuilder.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile field is read once, then read again under
                // the class lock, so racing threads create only one parser.
                MessageParser3 parser = AesCtrBuilder.cachedParser;
                if(parser == null) {
                    synchronized(AesCtrBuilder.class) {
                        parser = AesCtrBuilder.cachedParser;
                        if(parser == null) {
                            parser = new NoOpMarker2();
                            AesCtrBuilder.cachedParser = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return (byte)1;
            }
        }

        // Any mapped value other than 1 to 6 ends here with a NullPointerException.
        throw null;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
