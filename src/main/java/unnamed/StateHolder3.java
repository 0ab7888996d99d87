/*
 * Pairs a DocumentKey with a dirty flag that starts false.
 */
package unnamed;

public final class StateHolder3 {
    public final DocumentKey owner;
    public boolean dirty;

    public StateHolder3(DocumentKey documentKey) {
        this.owner = documentKey;
    }
}
