/*
 * Holds a key-agreement message with a curve number, a hash-function number and raw key bytes.
 * Static setters write enum wire numbers into an instance, and the getters map those numbers back
 * to enum constants. dynamicMethod answers the message runtime's requests by mapped ordinal: new
 * instance, builder, schema info, default instance, parser or a byte flag.
 */
package unnamed;

import java.util.Objects;

public final class KeyAgreementParams extends GeneratedMessage2 {

    /**
     * Volatile so that the double-checked creation below publishes the parser safely to other
     * threads.
     */
    private static volatile MessageParser3 PARSER;
    private static final KeyAgreementParams DEFAULT_INSTANCE = new KeyAgreementParams();
    private int curve;
    private int hashFunction;
    /**
     * Starts as the empty ByteString rather than null, and setKeyBytes rejects null, so the getter
     * never returns null.
     */
    private ByteString keyBytes = ByteString.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(KeyAgreementParams.class, DEFAULT_INSTANCE);
    }

    public static void setHashFunction(KeyAgreementParams inst, HashType hashType) { inst.hashFunction = hashType.getNumber(); }

    public static KeyAgreementParams getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    public static void setKeyBytes(KeyAgreementParams inst, ByteString value) {
        Objects.requireNonNull(value);
        inst.keyBytes = value;
    }

    public static void setCurve(KeyAgreementParams inst, CurveType v) { inst.curve = v.getNumber(); }

    @Override
    public final Object dynamicMethod(int i) {
        // i is shifted down by one before indexing, so callers pass values from 1 upward.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new KeyAgreementParams();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", "", ""};
                KeyAgreementParams result = DEFAULT_INSTANCE;
                return new MessageInfo2(result, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    // PARSER is re-read under the class lock, so racing threads still end up
                    // sharing a single parser instance.
                    synchronized (KeyAgreementParams.class) {
                        MessageParser3 p2 = PARSER;
                        if (p2 == null) {
                            p = new NoOpMarker2();
                            PARSER = p;
                            return p;
                        } else {
                            return p2;
                        }
                    }
                } else {
                    return p;
                }
            }
            case 6: { return (byte) 1; }
            // Any other mapped ordinal throws a NullPointerException.
            default: throw null;
        }
    }

    public final CurveType getCurve() {
        int i = this.curve;
        // Maps 0 to UNKNOWN_CURVE, 2 to NIST_P256, 3 to NIST_P384, 4 to NIST_P521 and 5 to
        // CURVE25519. Any other number, including 1, yields null.
        CurveType curveType = i != 0 ?
            (i != 2 ?
                (i != 3 ?
                    (i != 4 ?
                        (i == 5 ? CurveType.CURVE25519 : null) : CurveType.NIST_P521) : CurveType.NIST_P384) : CurveType.NIST_P256): CurveType.UNKNOWN_CURVE;
        // For example, a stored curve of 1 or 9 comes back as UNRECOGNIZED rather than null.
        return curveType == null ? CurveType.UNRECOGNIZED : curveType;
    }

    public final HashType getHashFunction() {
        HashType hashType = HashType.forNumber(this.hashFunction);
        // Numbers that forNumber does not know come back as UNRECOGNIZED rather than null.
        return hashType == null ? HashType.UNRECOGNIZED : hashType;
    }

    public final ByteString getKeyBytes() { return this.keyBytes; }
}
