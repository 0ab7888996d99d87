/*
 * Holds one shared static holder built from a codec, with fixed byte tags.
 */
package unnamed;

public abstract class SerializerRegistry2 {
    public static final PolicyHolder localNavigationEventDispatcherOwner = new PolicyHolder(new ByteCodec((byte) 27), (byte) 0);
}
