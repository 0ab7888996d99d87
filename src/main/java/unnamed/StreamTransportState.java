package unnamed;

/**
 * Transport-side state of a stream: owns the deframer that turns inbound bytes into messages.
 * How a deframing failure is reported depends on the transport.
 */
public abstract class StreamTransportState {
    public final MessageDeframer deframer;

    protected StreamTransportState(MessageDeframer deframer) {
        this.deframer = deframer;
    }

    public abstract void handleDeframerFailure(Throwable cause);
}
