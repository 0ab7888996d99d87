package unnamed;

/** An update an UpdateRelay hands to its listener's onUpdate. */
public interface UpdateEvent {
}
