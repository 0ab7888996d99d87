package unnamed;

/** A source that a StreamSubscriber can subscribe to. */
public interface FlowableSource {
    void subscribe(StreamSubscriber subscriber);
}
