package unnamed;

/**
 * Parameters of an ECIES-AEAD-HKDF key: the key agreement (curve, HKDF hash and salt), the
 * data encapsulation (KeyData) and the point format (stored as its number).
 */
public final class KeyTemplateBuilder2 extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final KeyTemplateBuilder2 DEFAULT_INSTANCE = new KeyTemplateBuilder2();
    private int bitField0;
    private KeyAgreementParams params;
    private KeyData keyData;
    private int pointFormat;

    static {
        GeneratedMessage2.registerDefaultInstance(KeyTemplateBuilder2.class, DEFAULT_INSTANCE);
    }

    public static KeyTemplateBuilder2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    public static void setParams(KeyTemplateBuilder2 inst, KeyAgreementParams params) {
        inst.params = params;
        inst.bitField0 |= 1;
    }

    public static void setKeyData(KeyTemplateBuilder2 inst, KeyData keyData) {
        inst.keyData = keyData;
        inst.bitField0 |= 2;
    }

    public static void setOutputPrefixType(KeyTemplateBuilder2 inst, CompressionMode pointFormat) {
        inst.pointFormat = pointFormat.getNumber();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new KeyTemplateBuilder2();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (KeyTemplateBuilder2.class) {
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

    public final KeyAgreementParams getParams() {
        KeyAgreementParams p = this.params;
        return p == null ? KeyAgreementParams.getDefaultInstance() : p;
    }

    public final KeyData getKeyData() {
        KeyData d = this.keyData;
        return d == null ? KeyData.getDefaultInstance() : d;
    }

    public final CompressionMode getOutputPrefixType() {
        CompressionMode mode = CompressionMode.forNumber(this.pointFormat);
        return mode == null ? CompressionMode.UNRECOGNIZED : mode;
    }
}
