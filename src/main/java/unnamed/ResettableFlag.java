/*
 * Holds a shared state and a target whose delegate it rewrites. onReset sets the state to true and
 * the delegate to BooleanValue(true), while onEvent only sets the delegate to DefaultValues.EMPTY
 * and leaves the state untouched.
 */
package unnamed;

public final class ResettableFlag extends Listener6 {
    public final MultiTypeHolder target;
    public final ParcelableMutableState enabledState;

    public ResettableFlag(ParcelableMutableState enabledState, MultiTypeHolder target) {
        this.enabledState = enabledState;
        this.target = target;
    }

    @Override
    public final void onReset() {
        enabledState.setValue(Boolean.TRUE);
        this.target.delegate = new BooleanValue(true);
    }

    @Override
    public final void onEvent() {
        this.target.delegate = DefaultValues.EMPTY;
    }
}
