package unnamed;

/**
 * Callbacks for finishing, failure, events, status codes and flushing.
 */
public interface ResultListener2 {
    void onFinish();

    void onFailure(ProtoInputStream protoInputStream);

    boolean isReady();

    void onEvent(KeyTemplate flag);

    /** Sets the ready threshold of the stream; a stream that keeps none ignores it. */
    default void onStatus(int i) {
    }

    void flush();
}
