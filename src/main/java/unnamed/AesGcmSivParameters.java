/*
 * Holds an immutable pair of key size and variant flag that is compared by value: two instances
 * are equal only when both fields match, and the hash mixes the class object with both fields so
 * it agrees with equals. builder() hands out a builder preset with no key size and the NONE
 * variant. isValid accepts every variant except NONE.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends AbstractBaseEntry {
    public final int keySize;
    public final AccessFlag variant;


    public AesGcmSivParameters(int keySize, AccessFlag variant) {
        super();

        this.keySize = keySize;
        this.variant = variant;
    }


    public static AesGcmSivKeyBuilder builder() {
        AesGcmSivKeyBuilder builder = new AesGcmSivKeyBuilder();
        builder.keySize = null;
        builder.variant = AccessFlag.NONE;
        return builder;
    }


    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) return false;

        AesGcmSivParameters other = (AesGcmSivParameters)obj;
        return other.keySize == keySize && other.variant == variant;
    }


    @Override
    public final boolean isValid() {
        return variant != AccessFlag.NONE;
    }


    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] {AesGcmSivParameters.class, Integer.valueOf(keySize), variant});
    }


    @Override
    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
