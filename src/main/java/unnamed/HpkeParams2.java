/*
 * Message holding three HPKE algorithm choices stored as enum numbers. The static setters store
 * getNumber(), and the getters map numbers back, with 0 giving the matching UNKNOWN constant and
 * any unlisted number giving UNRECOGNIZED. dynamicMethod is the generic hook the message base
 * calls for new instances, builders, message info, the default instance and the parser. The static
 * block registers the shared default instance when the class loads.
 */
package unnamed;

public final class HpkeParams2 extends GeneratedMessage2 {
    private int kem;
    private int kdf;
    private int aead;
    private static final HpkeParams2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes the parser to other
     * threads.
     */
    private static volatile MessageParser3 PARSER;

    public static void setKdf(final HpkeParams2 hpkeParams2, final HpkeKdf hpkeKdf) {
        hpkeParams2.kdf = hpkeKdf.getNumber();
    }

    public static Builder newBuilder() {
        return (Builder) HpkeParams2.DEFAULT_INSTANCE.createBuilder();
    }

    public static HpkeParams2 getDefaultInstance() {
        return HpkeParams2.DEFAULT_INSTANCE;
    }

    public static void setAead(final HpkeParams2 hpkeParams2, final HpkeAead hpkeAead) {
        hpkeParams2.aead = hpkeAead.getNumber();
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // The method number is mapped through EnumOrdinalMap11.ordinalMap with a one-based offset,
        // so method 1 reads index 0.
        switch (EnumOrdinalMap11.ordinalMap[method - 1]) {
            case 1: {
                return new HpkeParams2();
            }
            case 2: {
                return new Builder(HpkeParams2.DEFAULT_INSTANCE);
            }
            case 3: {
                final Object[] values = { "", "", "" };
                final HpkeParams2 defaultInstance = HpkeParams2.DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", values);
            }
            case 4: {
                return HpkeParams2.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // field is read again inside it so only one parser is stored.
                MessageParser3 parser = HpkeParams2.PARSER;
                if (parser == null) {
                    synchronized (HpkeParams2.class) {
                        parser = HpkeParams2.PARSER;
                        if (parser == null) {
                            parser = new NoOpMarker2();
                            HpkeParams2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Returns 1 for the initialization-state query.
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public final HpkeKdf getKdf() {
        final int kdf = this.kdf;
        HpkeKdf hpkeKdf = null;
        resolve: {
            // For example, kdf 2 gives HKDF_SHA384 and kdf 9 gives UNRECOGNIZED.
            if (kdf != 0) {
                if (kdf == 1) {
                    hpkeKdf = HpkeKdf.HKDF_SHA256;
                    break resolve;
                }
                if (kdf == 2) {
                    hpkeKdf = HpkeKdf.HKDF_SHA384;
                    break resolve;
                }
                if (kdf != 3) {
                    hpkeKdf = null;
                    break resolve;
                }
                hpkeKdf = HpkeKdf.HKDF_SHA512;
            }
            else {
                hpkeKdf = HpkeKdf.KDF_UNKNOWN;
            }
        }
        if (hpkeKdf == null) {
            hpkeKdf = HpkeKdf.UNRECOGNIZED;
        }
        return hpkeKdf;
    }

    static {
        GeneratedMessage2.registerDefaultInstance(HpkeParams2.class, DEFAULT_INSTANCE = new HpkeParams2());
    }

    public final HpkeKem getKem() {
        final int kem = this.kem;
        HpkeKem hpkeKem = null;
        // Numbers 1 to 7 map to concrete KEMs, so 5 gives X_WING; any number outside 0 to 7 leaves
        // hpkeKem null and becomes UNRECOGNIZED.
        switch (kem) {
            case 0: {
                hpkeKem = HpkeKem.KEM_UNKNOWN;
                break;
            }
            case 1: {
                hpkeKem = HpkeKem.DHKEM_X25519_HKDF_SHA256;
                break;
            }
            case 2: {
                hpkeKem = HpkeKem.DHKEM_P256_HKDF_SHA256;
                break;
            }
            case 3: {
                hpkeKem = HpkeKem.DHKEM_P384_HKDF_SHA384;
                break;
            }
            case 4: {
                hpkeKem = HpkeKem.DHKEM_P521_HKDF_SHA512;
                break;
            }
            case 5: {
                hpkeKem = HpkeKem.X_WING;
                break;
            }
            case 6: {
                hpkeKem = HpkeKem.ML_KEM768;
                break;
            }
            case 7: {
                hpkeKem = HpkeKem.ML_KEM1024;
                break;
            }
        }
        if (hpkeKem == null) {
            hpkeKem = HpkeKem.UNRECOGNIZED;
        }
        return hpkeKem;
    }

    public static void setKem(final HpkeParams2 hpkeParams2, final HpkeKem hpkeKem) {
        hpkeParams2.kem = hpkeKem.getNumber();
    }

    public final HpkeAead getAead() {
        final int aead = this.aead;
        HpkeAead hpkeAead = null;
        resolve: {
            // Same mapping scheme as getKdf: 3 gives CHACHA20_POLY1305 and 4 gives UNRECOGNIZED.
            if (aead != 0) {
                if (aead == 1) {
                    hpkeAead = HpkeAead.AES_128_GCM;
                    break resolve;
                }
                if (aead == 2) {
                    hpkeAead = HpkeAead.AES_256_GCM;
                    break resolve;
                }
                if (aead != 3) {
                    hpkeAead = null;
                    break resolve;
                }
                hpkeAead = HpkeAead.CHACHA20_POLY1305;
            }
            else {
                hpkeAead = HpkeAead.AEAD_UNKNOWN;
            }
        }
        if (hpkeAead == null) {
            hpkeAead = HpkeAead.UNRECOGNIZED;
        }
        return hpkeAead;
    }

    /**
     * Builder seeded with the default instance; newBuilder obtains it through createBuilder.
     */
    public static final class Builder extends AuthException {
        public Builder(GeneratedMessage2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
