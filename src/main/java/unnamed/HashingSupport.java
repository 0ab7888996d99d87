package unnamed;

/**
 * The hashing class that KeyTemplateBuilder loads before it takes a Murmur3 128-bit digest.
 * version is the seed of that hash: zero, as StreamingHash64 starts both halves at zero.
 */
public abstract class HashingSupport {
    public static final int version = 0;
}
