/*
 * Holds a layout direction, density, line-break config, text run and owner, plus an observable
 * dirty flag that starts true and a long ready field that starts at 0. The static update merges
 * new inputs into a state: when any of the four compared inputs differs, all four fields are
 * overwritten and the dirty flag is set to true, while identical inputs leave the state untouched.
 */
package unnamed;

public final class BindingState {
    public Density options;
    public Object owner;
    public LayoutDirection placement;
    public LineBreakConfig2 range;
    public long ready;
    public final ParcelableMutableState dirty;
    public TextRun value;

    public BindingState(LayoutDirection layoutDirection, Density density, LineBreakConfig2 lineBreakConfig2, TextRun textRun, Object owner) {
        this.placement = layoutDirection;
        this.options = density;
        this.range = lineBreakConfig2;
        this.value = textRun;
        this.owner = owner;
        this.dirty = BoundsSupplier.create(true);
        this.ready = 0L;
    }

    // Set bits in mask make the matching argument fall back to the current value
    public static void update(BindingState state, LayoutDirection layoutDirection, Density density, TextRun textRun, int mask) {
        if ((mask & 1) != 0) {
            layoutDirection = state.placement;
        }
        if ((mask & 2) != 0) {
            density = state.options;
        }
        // Range has no parameter of its own, so it always keeps its stored value.
        LineBreakConfig2 lineBreakConfig2 = state.range;
        if ((mask & 8) != 0) {
            textRun = state.value;
        }
        Object owner = state.owner;
        LayoutDirection currentPlacement = state.placement;
        ParcelableMutableState dirty = state.dirty;
        // Layout direction is compared by reference and the other three with nullSafeEquals. For
        // example, mask 3 with a text run equal to the stored one takes this branch, so nothing is
        // written and dirty is not set again.
        if (layoutDirection == currentPlacement && ComposeParcelUtils.nullSafeEquals(density, state.options) && ComposeParcelUtils.nullSafeEquals(lineBreakConfig2, state.range) && ComposeParcelUtils.nullSafeEquals(textRun, state.value)) {
            if (!ComposeParcelUtils.nullSafeEquals(owner, state.owner)) {
                state.owner = owner;
                dirty.setValue(true);
            }
            return;
        }
        state.placement = layoutDirection;
        state.options = density;
        state.range = lineBreakConfig2;
        state.value = textRun;
        dirty.setValue(true);
    }
}
