package unnamed;

/**
 * The state a Continuation2 reports through currentState() while it still waits, that is before it
 * is resumed or cancelled.
 */
public interface Continuation2Marker {
    Continuation2Marker WAITING = new Continuation2Marker() {
        @Override
        public String toString() {
            return "Waiting";
        }
    };
}
