/*
 * A protobuf-style message holding one byte-string type field. A static block creates and
 * registers a shared default instance. parseFrom reads a message using that instance as the
 * prototype. dynamicMethod answers the runtime's requests for a new instance, a builder, schema
 * info, the default instance, the lazily built parser or a byte flag.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class AuthProtoMessage2 extends GeneratedMessage2 {

    private static final AuthProtoMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AuthProtoMessage2();
        // Registration runs once, when the class is initialised, and ties the class to this
        // instance.
        registerDefaultInstance(AuthProtoMessage2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private ByteString type_ = ByteString.EMPTY;

    public static WrappedSource2 getDefaultInstance() {
        return (WrappedSource2) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser3 getParser() {
        return (MessageParser3) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static AuthProtoMessage2 parseFrom(ByteString data, Singleton extensionRegistry)
        throws zzamd {
        return (AuthProtoMessage2) GeneratedMessage2.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setType(AuthProtoMessage2 message, ByteString value) {
        // Null is rejected with NullPointerException, so type_ never becomes null; it starts as
        // ByteString.EMPTY.
        Objects.requireNonNull(value);
        message.type_ = value;
    }

    // Generated-message operations, selected by method code
    @Override
    public final Object dynamicMethod(int method) {
        // The code is shifted down by one before indexing ORDINAL_MAP, so a code of 0 indexes -1
        // and throws.
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new AuthProtoMessage2();
            case 2:
                return new WrappedSource2(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects =
                    new Object[]{
                        "", ""
                    };
                String info =
                    "";
                return new MessageInfo2(
                    DEFAULT_INSTANCE,
                    info,
                    objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // This uses double-checked locking. The volatile field is read once without the
                // lock and read again inside it, so concurrent first calls create only one parser.
                MessageParser3 parser = AuthProtoMessage2.parser;
                if (parser == null) {
                    synchronized (AuthProtoMessage2.class) {
                        parser = AuthProtoMessage2.parser;
                        if (parser == null) {
                            parser = new NoOpMarker2();
                            AuthProtoMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final ByteString getType() {
        return type_;
    }

    public final int getBitField0() {
        return bitField0;
    }

    private static volatile MessageParser3 parser;
}
