package unnamed;

/**
 * The boolean flags packed in the declaration flags of serialized Kotlin metadata. Bit 0 says
 * whether there are annotations, bits 1-3 hold the visibility and 4-5 the modality; the class,
 * constructor and function flags follow from there.
 */
public final class ProtoFlags {
    /** Flags of a public final declaration without annotations, the default of a class. */
    public static final int flags = 6;

    /** Class: an inline (value) class. */
    public static final FlagField isValueClass = new FlagField(13);
    /** Constructor: not the primary one. */
    public static final FlagField isSecondary = new FlagField(4);
    /** Function or constructor: declared external. */
    public static final FlagField EXTERNAL = new FlagField(12);
    /** The first bit of the JVM-specific class flags. */
    private static final FlagField JVM_FIRST = new FlagField(0);

    private ProtoFlags() {
    }

    /** The flag tested on a class's JVM flags extension. */
    public static FlagField getFlagPredicate() {
        return JVM_FIRST;
    }
}
