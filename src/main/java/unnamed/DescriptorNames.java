package unnamed;

/**
 * Base of the descriptor flag and name holders (Flags2 extends it). It holds only static members, so it
 * is not built on its own.
 */
public abstract class DescriptorNames {
}
