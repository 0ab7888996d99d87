package unnamed;

/**
 * Declares nothing of its own: the byte strings backed by an array (whole or a slice of it), which
 * get all behavior from ByteString3.
 */
public abstract class AbstractHolder2 extends ByteString3 {
}
