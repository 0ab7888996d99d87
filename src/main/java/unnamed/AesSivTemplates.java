/*
 * Holds the fixed registration objects for the AES-SIV key type, all built once in the static
 * block. Four of them pair a class, or the AES-SIV key type URL, with a ByteFactory. A read-only
 * map links the three prefix constants to raw, tink and crunchy output prefix types.
 * convertOutputPrefix maps in the other direction, from an OutputPrefixType to its prefix
 * constant.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AesSivTemplates
{
    public static final ClassSerializerPair keyManager;
    public static final KeyTemplateEntry keyTemplate;
    public static final ClassParserPair publicKeyManager;
    public static final NamedValue2 publicKeyTemplate;
    /**
     * Keys are prefix constants and values are output prefix types; no entry yields legacy.
     */
    public static final Map prefixTypes;
    
    static {
        keyManager = new ClassSerializerPair(AesSivParameters.class, new ByteFactory((byte)21));
        keyTemplate = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.AesSivKey", new ByteFactory((byte)20));
        publicKeyManager = new ClassParserPair(IndexedKey.class, new ByteFactory((byte)23));
        publicKeyTemplate = new NamedValue2("type.googleapis.com/google.crypto.tink.AesSivKey", new ByteFactory((byte)22));
        final HashMap hashMap = new HashMap();
        hashMap.put(PrefixTypeConstant.NO_PREFIX_2, OutputPrefixType.raw);
        hashMap.put(PrefixTypeConstant.TINK_KEY_2, OutputPrefixType.tink);
        hashMap.put(PrefixTypeConstant.CRUNCHY_KEY_2, OutputPrefixType.crunchy);
        // Wrapped so callers cannot add or replace entries; the HashMap itself never leaves this
        // block.
        prefixTypes = Collections.unmodifiableMap((Map<?, ?>)hashMap);
    }
    
    /**
     * The mapping is not one-to-one: raw gives NO_PREFIX_2, tink gives TINK_KEY_2, and both
     * crunchy and legacy give CRUNCHY_KEY_2. Any other value, including null, ends in a
     * GeneralSecurityException whose message names it.
     */
    public static PrefixTypeConstant convertOutputPrefix(final OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        final PrefixTypeConstant crunchy_PARAMS = PrefixTypeConstant.CRUNCHY_KEY_2;
        if (outputPrefixType == OutputPrefixType.raw) {
            return PrefixTypeConstant.NO_PREFIX_2;
        }
        if (outputPrefixType == OutputPrefixType.tink) {
            return PrefixTypeConstant.TINK_KEY_2;
        }
        if (outputPrefixType == OutputPrefixType.crunchy) {
            return crunchy_PARAMS;
        }
        if (outputPrefixType == OutputPrefixType.legacy) {
            return crunchy_PARAMS;
        }
        final StringBuilder sb = new StringBuilder("Unable to parse OutputPrefixType: ");
        sb.append(outputPrefixType);
        throw new GeneralSecurityException(sb.toString());
    }
}
