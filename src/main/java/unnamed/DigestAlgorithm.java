/*
 * Names a digest algorithm with a plain string and offers shared constants for five SHA variants.
 * toString returns the stored name, so SHA256 prints as "SHA256". Two instances are equal only if
 * they are the same object, since equals is inherited from Object.
 */
package unnamed;

public final class DigestAlgorithm {
    public final String algorithmName;
    public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1");
    public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224");
    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

    public DigestAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
