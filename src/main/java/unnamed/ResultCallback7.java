/*
 * Callback interface whose only method receives a StateHolder8.
 */
package unnamed;

public interface ResultCallback7 {
    void accept(StateHolder8 stateHolder);
}
