package unnamed;

/** What a Sink writes to (Sink.writeTo). */
public interface SinkTarget {
}
