package unnamed;

/**
 * The accessor bits of a property's declaration flags (after the annotations bit, three visibility
 * bits, two modality bits, two member-kind bits and the var bit): a getter at bit 9, a setter at
 * bit 10. Each is a one-bit field (offset, width 1).
 */
public final class FlagSpecs {
    public static final BaseOpcode GETTER = new BitFlagPredicate(9, 1, (byte) 0);
    public static final BaseOpcode SETTER = new BitFlagPredicate(10, 1, (byte) 0);

    private FlagSpecs() {
    }
}
