/*
 * Holds a single ViewState reference, fixed at construction.
 */
package unnamed;

public final class ViewStateHolder {
    public final ViewState state;

    public ViewStateHolder(ViewState state) {
        this.state = state;
    }
}
