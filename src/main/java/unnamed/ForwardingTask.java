/*
 * Builder that attaches a metadata message to its wrapped Envelope2, calling ensureMutable first
 * so the message may be changed.
 */
package unnamed;

public final class ForwardingTask extends GeneratedBuilder {
    public ForwardingTask(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void dispatch(MetadataMessage metadata) {
        ensureMutable();
        Envelope2.setMetadata((Envelope2) this.message, metadata);
    }
}
