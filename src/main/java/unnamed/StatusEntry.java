package unnamed;

/**
 * A gesture node that tells its press state to the gesture nodes inside it: "idle", "waiting"
 * (a press went down and is not yet recognized) or "recognized".
 */
public interface StatusEntry {
    String getStatus();
}
