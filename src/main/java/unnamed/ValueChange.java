package unnamed;

/**
 * One undo entry of a scoped key/value table: the key and the value it held before the change
 * (null when the key was new). Restoring puts second back under first, or removes first when null.
 */
public final class ValueChange {
    public final String first;
    public final String second;

    public ValueChange(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
