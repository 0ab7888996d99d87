/*
 * Fixed named curve constants whose toString returns the stored name. Equals is not overridden, so
 * two instances compare by identity.
 */
package unnamed;

public final class EllipticCurveType {

    public static final EllipticCurveType P256;
    public static final EllipticCurveType P384;
    public static final EllipticCurveType P521;
    public static final EllipticCurveType X25519;
    public final String name;

    static {
        P256 = new EllipticCurveType("NIST_P256");
        P384 = new EllipticCurveType("NIST_P384");
        P521 = new EllipticCurveType("NIST_P521");
        X25519 = new EllipticCurveType("X25519");
    }

    /**
     * The constructor is public, so a new instance with a constant's name is still a different
     * object from that constant.
     */
    public EllipticCurveType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
