package unnamed;

/**
 * A buffered request message of a retriable stream, written to each substream with the method's
 * message schema.
 */
public final class ProtoWriterAction implements SubstreamAction {
    public final RetriableStream stream;
    public final com.google.protobuf.g message;

    public ProtoWriterAction(RetriableStream stream, com.google.protobuf.g message) {
        this.stream = stream;
        this.message = message;
    }

    @Override
    public final void accept(PointerTracker substream) {
        ProtoDefaultHolder builderPool = (ProtoDefaultHolder) this.stream.metadata.protoDefaults;
        substream.handler.onFailure(new ProtoInputStream(this.message, builderPool.schema));
    }
}
