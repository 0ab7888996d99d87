package unnamed;

/**
 * One registered source encoder (glide's EncoderRegistry.Entry): the encoder that writes data of
 * dataClass (or a subclass) to a disk-cache file.
 */
public final class SourceEncoderEntry {
    public final Class dataClass;
    public final FileWriteHandler encoder;

    public SourceEncoderEntry(Class dataClass, FileWriteHandler encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
