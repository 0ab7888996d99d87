package unnamed;

/**
 * The Kotlin metadata version that this reader is written for. The class finder is handed
 * INSTANCE when it looks up a Kotlin class, so classes can be checked against it.
 */
public final class BinaryVersionDefaults extends BinaryVersion2 {
    public static final BinaryVersionDefaults INSTANCE = new BinaryVersionDefaults(2, 2, 0);

    public BinaryVersionDefaults(int... numbers) {
        super(numbers);
    }
}
