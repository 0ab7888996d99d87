/*
 * Names digest algorithms: each instance holds one name, toString returns it, and five shared
 * constants cover SHA1, SHA224, SHA256, SHA384 and SHA512.
 */
package unnamed;

public final class DigestAlgorithm2 {
    public final String algorithmName;

    public static final DigestAlgorithm2 sha1 = new DigestAlgorithm2("SHA1");
    public static final DigestAlgorithm2 sha224 = new DigestAlgorithm2("SHA224");
    public static final DigestAlgorithm2 sha256 = new DigestAlgorithm2("SHA256");
    public static final DigestAlgorithm2 sha384 = new DigestAlgorithm2("SHA384");
    public static final DigestAlgorithm2 sha512 = new DigestAlgorithm2("SHA512");

    /**
     * Any name is accepted; nothing checks it.
     */
    public DigestAlgorithm2(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public final String toString() {
        return this.algorithmName;
    }
}
