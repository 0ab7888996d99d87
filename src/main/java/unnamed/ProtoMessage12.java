/*
 * A protocol-buffer message type with no declared fields, carrying only unknown fields and a bit
 * field. A static default instance is created and registered with GeneratedMessage2 when the class
 * loads, and every static helper works through it: builders, parsing and the parser. dynamicMethod
 * answers the runtime's requests by code, translating n through ErrorCodeMapping.errorCodeMap
 * before choosing what to build or return.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class ProtoMessage12 extends GeneratedMessage2 {
    private static final ProtoMessage12 defaultInstance;
    private int bitField0;
    private ByteString unknownFields = ByteString.EMPTY;
    private static volatile MessageParser3 parser;

    static {
        defaultInstance = new ProtoMessage12();
        GeneratedMessage2.registerDefaultInstance(ProtoMessage12.class, defaultInstance);
    }

    public static ListenerRegistrar newBuilder() {
        return (ListenerRegistrar)ProtoMessage12.defaultInstance.createBuilder();
    }

    public static ProtoMessage12 getDefaultInstance() {
        return ProtoMessage12.defaultInstance;
    }

    public static MessageParser3 getParser() {
        return (MessageParser3)ProtoMessage12.defaultInstance.dynamicMethod(7);
    }

    public static ProtoMessage12 parseFrom(final ByteString byteString, final Singleton extensionRegistryLite) throws zzamd {
        return (ProtoMessage12)GeneratedMessage2.parsePartialFrom(ProtoMessage12.defaultInstance, byteString, extensionRegistryLite);
    }

    /**
     * Rejects a null value with NullPointerException before replacing the message's unknown
     * fields.
     */
    public static void setUnknownFields(final ProtoMessage12 obj, final ByteString value) {
        Objects.requireNonNull(value);
        obj.unknownFields = value;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // n is looked up at index n - 1, so it must be at least 1 and within the table. A mapped
        // value outside 1 to 6 falls to default and throws NullPointerException through throw
        // null.
        switch (ErrorCodeMapping.errorCodeMap[n - 1]) {
            default: {
                throw null;
            }
            case 1: {
                return new ProtoMessage12();
            }
            case 2: {
                return new ListenerRegistrar();
            }
            case 3: {
                final Object[] array = new Object[2];
                final String s = "";
                array[0] = s;
                array[1] = s;
                return new MessageInfo2(ProtoMessage12.defaultInstance, s, array);
            }
            case 4: {
                return ProtoMessage12.defaultInstance;
            }
            case 5: {
                MessageParser3 parser3 = ProtoMessage12.parser;
                // Double-checked locking on the volatile field creates the parser only once, even
                // with concurrent callers.
                if (parser3 == null) {
                    synchronized (ProtoMessage12.class) {
                        parser3 = ProtoMessage12.parser;
                        if (parser3 == null) {
                            parser3 = new NoOpMarker2();
                            ProtoMessage12.parser = parser3;
                        }
                    }
                }
                return parser3;
            }
            case 6: {
                // Case 6 returns 1 in every call.
                return (byte)1;
            }
        }
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
