package unnamed;

/**
 * A named constant compared by identity. Most users take it as the output-prefix variant of a
 * key's parameters: TINK and CRUNCHY/LEGACY add a key-id prefix, NO_PREFIX (also RAW) adds none;
 * the lower-case names are the AES-GCM-SIV registration's spelling (its legacy is the CRUNCHY
 * variant) and NONE is a variant not chosen yet. ENABLED is the status of a usable key, and
 * DEFAULT, COMPOSITE, BASIC and EXTENDED name the parameter sets the text-style keys are built with.
 */
public final class AccessFlag {
    public static final AccessFlag TINK = new AccessFlag("TINK");
    public static final AccessFlag CRUNCHY = new AccessFlag("CRUNCHY");
    public static final AccessFlag LEGACY = new AccessFlag("LEGACY");
    public static final AccessFlag NO_PREFIX = new AccessFlag("NO_PREFIX");
    public static final AccessFlag RAW = NO_PREFIX;

    public static final AccessFlag tink = TINK;
    public static final AccessFlag legacy = CRUNCHY;
    public static final AccessFlag raw = NO_PREFIX;

    public static final AccessFlag NONE = new AccessFlag("NONE");
    public static final AccessFlag ENABLED = new AccessFlag("ENABLED");

    public static final AccessFlag DEFAULT = new AccessFlag("DEFAULT");
    public static final AccessFlag COMPOSITE = new AccessFlag("COMPOSITE");
    public static final AccessFlag BASIC = new AccessFlag("BASIC");
    public static final AccessFlag EXTENDED = new AccessFlag("EXTENDED");

    public final String name;

    private AccessFlag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
