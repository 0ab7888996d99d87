package unnamed;

/**
 * Groups of consent types that are stored and serialized together, in a fixed order.
 */
public enum ConsentTypes {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE);

    public final ConsentType[] types;

    ConsentTypes(ConsentType... types) {
        this.types = types;
    }
}
