package unnamed;

/** What a Sink is filled from (Sink.writeFrom). */
public interface SinkSource {
}
