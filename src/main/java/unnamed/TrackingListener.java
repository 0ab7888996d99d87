package unnamed;

/** The listener a TrackingState is made with; TrackingState only holds it. */
public interface TrackingListener {
}
