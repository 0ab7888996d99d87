package unnamed;

/** An entry of ExpiringEntries: told once, when it leaves the active set. */
public interface ExpiringEntry {
    void expire();
}
