/*
 * Describes AES-SIV key parameters as an immutable key size and prefix variant, with value
 * equality, a hash over both, and a readable string. createBuilder hands out a KeyTemplateBuilder
 * preset to NO_PREFIX_2, and hasIdRequirement reports whether the variant is anything else.
 */
package unnamed;

import java.util.Objects;

public final class AesSivParameters
extends BaseEntry {
    public final int keySize;
    public final PrefixTypeConstant variant;

    public AesSivParameters(int keySize, PrefixTypeConstant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static KeyTemplateBuilder createBuilder() {
        KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder((byte)1);
        keyTemplateBuilder.value = null;
        keyTemplateBuilder.extra = PrefixTypeConstant.NO_PREFIX_2;
        return keyTemplateBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AesSivParameters)) {
            return false;
        }
        AesSivParameters aesSivParameters = (AesSivParameters)object;
        if (aesSivParameters.keySize != this.keySize) return false;
        // Variants are compared by reference, which relies on each PrefixTypeConstant value being a
        // shared instance.
        if (aesSivParameters.variant != this.variant) return false;
        return true;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX_2, including null, yields true.
        return this.variant != PrefixTypeConstant.NO_PREFIX_2;
    }

    @Override
    public final int hashCode() {
        // Mixing in the class literal keeps the hash in step with equals, which demands this exact
        // final type and the same size and variant.
        return Objects.hash(AesSivParameters.class, this.keySize, this.variant);
    }

    @Override
    public final String toString() {
        return "AesSiv Parameters (variant: " + String.valueOf(this.variant) + ", " + this.keySize + "-byte key)";
    }
}
