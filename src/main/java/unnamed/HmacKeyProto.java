/*
 * Holds a message with an int flags field, an optional VersionedMessage settings and a byte-string
 * payload, built on the GeneratedMessage2 runtime base. A single default instance is registered at
 * class load, and newBuilder, parseFrom and parser all go through it. Static setters write fields
 * directly. Setting settings also sets presence bit 0, which lets getSettings tell absent settings
 * from present ones. dynamicMethod maps 1-based request codes through OrdinalMapping to instances,
 * a builder, schema info, the default instance, the shared parser or the initialization flag.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class HmacKeyProto extends GeneratedMessage2
{
    private static volatile MessageParser3 PARSER;
    private static final HmacKeyProto DEFAULT_INSTANCE;
    /**
     * Bit 0 (0x1) records that settings was set through setSettings.
     */
    private int bitField;
    private int flags;
    private VersionedMessage settings;
    private ByteString2 payload;
    
    static {
        DEFAULT_INSTANCE = new HmacKeyProto();
        GeneratedMessage2.registerDefaultInstance(HmacKeyProto.class, HmacKeyProto.DEFAULT_INSTANCE);
    }
    
    public HmacKeyProto() {
        // The payload starts as PrefixIndex.EMPTY_KEY instead of null, so getPayload always has a
        // value.
        this.payload = PrefixIndex.EMPTY_KEY;
    }
    
    /**
     * Parses the serialized bytes against the default instance, using the given registry for
     * extensions. Malformed input surfaces as zzamd.
     */
    public static HmacKeyProto parseFrom(final ByteString2 byteString, final Singleton registry) throws zzamd {
        return (HmacKeyProto)GeneratedMessage2.parseFrom(HmacKeyProto.DEFAULT_INSTANCE, byteString, registry);
    }
    
    public static void setPayload(final HmacKeyProto hmacKeyProto, final ByteString2 payload) {
        // A null payload throws NullPointerException before any field changes. Payload has no
        // presence bit.
        Objects.requireNonNull(payload);
        hmacKeyProto.payload = payload;
    }
    
    public static void setSettings(final HmacKeyProto hmacKeyProto, final VersionedMessage settings) {
        hmacKeyProto.settings = settings;
        hmacKeyProto.bitField |= 0x1;
    }
    
    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper)HmacKeyProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static HmacKeyProto getDefaultInstance() {
        return HmacKeyProto.DEFAULT_INSTANCE;
    }
    
    public static HmacKeyProto defaultInstance() {
        return HmacKeyProto.DEFAULT_INSTANCE;
    }
    
    public static MessageParser3 parser() {
        // Asks the dispatch hook for request code 7, which is looked up at ORDINAL_MAP[6] to pick
        // a case below.
        return (MessageParser3)HmacKeyProto.DEFAULT_INSTANCE.dynamicMethod(7);
    }
    
    public final VersionedMessage getSettings() {
        final VersionedMessage settings = this.settings;
        // Unset settings read as the VersionedMessage default instance, never null.
        if (settings == null) {
            return VersionedMessage.getDefaultInstance();
        }
        return settings;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // The request code is 1-based, so n - 1 indexes the mapping table. A code outside the
        // table throws ArrayIndexOutOfBoundsException.
        switch (OrdinalMapping.ORDINAL_MAP[n - 1]) {
            case 1: {
                return new HmacKeyProto();
            }
            case 2: {
                return new ResponseWrapper(HmacKeyProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new MessageInfo2(HmacKeyProto.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 4: {
                return HmacKeyProto.DEFAULT_INSTANCE;
            }
            case 5: {
                final MessageParser3 parser = HmacKeyProto.PARSER;
                if (parser == null) {
                    MessageParser3 parser2;
                    // Double-checked locking under the class lock ensures that only one parser is
                    // created and then shared by all callers.
                    synchronized (HmacKeyProto.class) {
                        parser2 = HmacKeyProto.PARSER;
                        if (parser2 == null) {
                            parser2 = new NoOpMarker2();
                            HmacKeyProto.PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            default: {
                // Mapped values without a case throw NullPointerException.
                throw null;
            }
        }
    }
    
    public final ByteString2 getPayload() {
        return this.payload;
    }
    
    public final int getFlags() {
        return this.flags;
    }
}
