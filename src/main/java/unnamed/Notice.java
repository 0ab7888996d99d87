package unnamed;

/** What an UpdateRelay hands to its listener's onNotice, apart from updates. */
public interface Notice {
}
