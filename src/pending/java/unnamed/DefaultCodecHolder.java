package unnamed;

public abstract class DefaultCodecHolder {
    public static final FunctionFactory2 codec;

    static {
        ByteCodec byteCodec = new ByteCodec((byte) 28);
        codec = new FunctionFactory2(byteCodec, (byte) 0);
    }
}
