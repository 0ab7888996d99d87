/*
 * Builds one shared PolicyHolder around a ByteCodec once, at class initialization.
 */
package unnamed;

public abstract class DefaultCodecHolder {
    public static final PolicyHolder codec;

    static {
        ByteCodec byteCodec = new ByteCodec((byte) 28);
        codec = new PolicyHolder(byteCodec, (byte) 0);
    }
}
