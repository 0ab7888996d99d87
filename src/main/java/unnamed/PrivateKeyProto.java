package unnamed;

import java.util.Objects;

/**
 * Serialized key data: the key's type URL, its serialized value and its key material type
 * (stored as the wire number; the setter takes the number counted from 1).
 */
public final class PrivateKeyProto extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final PrivateKeyProto DEFAULT_INSTANCE = new PrivateKeyProto();
    private String typeUrl = "";
    private ByteString value = ByteString.EMPTY;
    private int keyMaterialType;

    static {
        GeneratedMessage2.registerDefaultInstance(PrivateKeyProto.class, DEFAULT_INSTANCE);
    }

    public static PrivateKeyProto getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    public static void setPublicKeyType(PrivateKeyProto inst, String typeUrl) {
        Objects.requireNonNull(typeUrl);
        inst.typeUrl = typeUrl;
    }

    public static void setKeyValue(PrivateKeyProto inst, ByteString value) {
        Objects.requireNonNull(value);
        inst.value = value;
    }

    public static void setKeyId(PrivateKeyProto inst, int materialType) { inst.keyMaterialType = materialType - 1; }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new PrivateKeyProto();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (PrivateKeyProto.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new NoOpMarker2();
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case 6: { return (byte) 1; }
            default: throw null;
        }
    }

    public final String getTypeUrl() { return this.typeUrl; }

    public final ByteString getValue() { return this.value; }

    /** The key material type as BaseHost.keyPrefixOf numbers it. */
    public final KeyPrefixInfo getKeyMaterialType() { return BaseHost.keyPrefixOf(this.keyMaterialType + 1); }
}
