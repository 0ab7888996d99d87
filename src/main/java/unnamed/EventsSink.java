package unnamed;

/** Receives the "events" string an analytics message (id 2) carries. */
public interface EventsSink {
    void onEvents(String events);
}
