package unnamed;

/**
 * An adapter over a rebuilt item list (the preference list role): execute rebuilds the items, and
 * dispatchPosition looks up the item at an adapter position for its accessibility node.
 */
public interface ImportTask {
    void execute();

    void dispatchPosition(int position);
}
