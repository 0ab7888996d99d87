/*
 * Presents a legacy key record, held in a TaggedHolder, through the key interface. The constructor
 * checks provider access for sensitive key kinds before it stores the holder. Afterwards the
 * holder's layout and runFlags build the delegate, charBuffer supplies the id, and runFlags also
 * chooses the output prefix bytes.
 */
package unnamed;

public final class KeyFormatAdapter extends JobFactory implements LegacyKey {

    public final TaggedHolder config;

    public KeyFormatAdapter(TaggedHolder taggedHolder, BitmapConverter provider) {
        super((byte) 24);
        checkAndApply(taggedHolder, provider);
        this.config = taggedHolder;
    }

    /**
     * Symmetric and private asymmetric keys need the provider (checkAccess). Other key kinds leave
     * it unchanged.
     */
    public static void checkAndApply(TaggedHolder taggedHolder, BitmapConverter provider) {
        // The key kind is read from bidiCache. Any other kind, including null, skips the access
        // check.
        KeyPrefixInfo bits = (KeyPrefixInfo) taggedHolder.bidiCache;
        if (bits == KeyPrefixInfo.SYMMETRIC || bits == KeyPrefixInfo.ASYMMETRIC_PRIVATE) {
            BitmapConverter.checkAccess(provider);
        }
    }

    @Override
    public final BaseEntry getDelegate() {
        TaggedHolder taggedHolder = this.config;
        return new KeyTemplateInfo((String) taggedHolder.layout, (OutputPrefixType) taggedHolder.runFlags);
    }

    @Override
    public final String getDescription() {
        // The text combines the delegate's string form with the id from charBuffer.
        return "Legacy proto key " + getDelegate() + ", id " + getErrorCode();
    }

    @Override
    public final Integer getErrorCode() {
        return (Integer) this.config.charBuffer;
    }

    public final ByteString2 getPrimitive() {
        ByteString2 copyfrom;
        TaggedHolder taggedHolder = this.config;
        OutputPrefixType runFlags = (OutputPrefixType) taggedHolder.runFlags;
        Integer idRequirement = (Integer) taggedHolder.charBuffer;
        // A raw prefix is empty. Tink builds it from the id with compressedHeader, while legacy
        // and crunchy use uncompressedHeader.
        if (runFlags.equals(OutputPrefixType.raw)) {
            copyfrom = ByteString2.copyFrom(new byte[0]);
        } else if (runFlags.equals(OutputPrefixType.tink)) {
            copyfrom = ByteFrameHeaders.compressedHeader(idRequirement);
        } else if (runFlags == OutputPrefixType.legacy || runFlags == OutputPrefixType.crunchy) {
            copyfrom = ByteFrameHeaders.uncompressedHeader(idRequirement);
        } else {
            // Any other prefix type goes to throwGeneralSecurity. If that call returns, the result
            // is null.
            FirestoreErrorMapper.throwGeneralSecurity("Unknown output prefix type");
            return null;
        }
        return copyfrom;
    }

    /** The output prefix (see getPrimitive). */
    @Override
    public final ByteString2 outputPrefix() {
        return getPrimitive();
    }
}
