package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class HmacKeyProto extends ur9
{
    private static volatile ps9 PARSER;
    private static final HmacKeyProto DEFAULT_INSTANCE;
    private int bitField;
    private int flags;
    private HmacParamsProto settings;
    private br9 payload;
    
    static {
        DEFAULT_INSTANCE = new HmacKeyProto();
        ur9.final_(HmacKeyProto.class, HmacKeyProto.DEFAULT_INSTANCE);
    }
    
    public HmacKeyProto() {
        this.payload = br9.throws_;
    }
    
    public static HmacKeyProto parseFrom(final br9 byteString, final pr9 registry) throws zzamd {
        return (HmacKeyProto)ur9.this_(HmacKeyProto.DEFAULT_INSTANCE, byteString, registry);
    }
    
    public static void setPayload(final HmacKeyProto hmacKeyProto, final br9 payload) {
        Objects.requireNonNull(payload);
        hmacKeyProto.payload = payload;
    }
    
    public static void setSettings(final HmacKeyProto hmacKeyProto, final HmacParamsProto settings) {
        hmacKeyProto.settings = settings;
        hmacKeyProto.bitField |= 0x1;
    }
    
    public static VersionedMessage newBuilder() {
        return (VersionedMessage)HmacKeyProto.DEFAULT_INSTANCE.while_();
    }
    
    public static HmacKeyProto getDefaultInstance() {
        return HmacKeyProto.DEFAULT_INSTANCE;
    }
    
    public static HmacKeyProto defaultInstance() {
        return HmacKeyProto.DEFAULT_INSTANCE;
    }
    
    public static ps9 parser() {
        return (ps9)HmacKeyProto.DEFAULT_INSTANCE.case_(7);
    }
    
    public final HmacParamsProto getSettings() {
        final HmacParamsProto settings = this.settings;
        if (settings == null) {
            return HmacParamsProto.getDefaultInstance();
        }
        return settings;
    }
    
    @Override
    public final Object case_(final int n) {
        switch (zxa.for_[n - 1]) {
            case 1: {
                return new HmacKeyProto();
            }
            case 2: {
                return new VersionedMessage();
            }
            case 3: {
                return new ts9(HmacKeyProto.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 4: {
                return HmacKeyProto.DEFAULT_INSTANCE;
            }
            case 5: {
                final ps9 parser = HmacKeyProto.PARSER;
                if (parser == null) {
                    ps9 parser2;
                    synchronized (HmacKeyProto.class) {
                        parser2 = HmacKeyProto.PARSER;
                        if (parser2 == null) {
                            parser2 = new ParserImpl2();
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
                throw null;
            }
        }
    }
    
    public final br9 getPayload() {
        return this.payload;
    }
    
    public final int getFlags() {
        return this.flags;
    }
}
