package unnamed;

/**
 * A later result of a watched query: its items plus the positions deleted (in the previous
 * list), inserted and changed (in the new list) since the previous result.
 */
public interface MarkerSetSource extends RealmSource {
    int[] deletions();

    int[] insertions();

    int[] changes();
}
