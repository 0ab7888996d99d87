package unnamed;

import android.util.StateSet;

import java.util.Arrays;

/**
 * Shapes chosen by view state: the first of the count state specs that matches the state gives its
 * shape, and defaultEntry serves every state no spec matches.
 */
public final class ShapeGroup implements ResultFactory3 {
    public final int count;
    public final ShapeAppearanceModel defaultEntry;
    public final int[][] stateSpecs;
    public final ShapeAppearanceModel[] shapes;

    public ShapeGroup(ShapeBuilder builder) {
        this.count = builder.count;
        this.defaultEntry = builder.defaultEntry;
        this.stateSpecs = builder.stateSpecs;
        this.shapes = builder.shapes;
    }

    @Override
    public final ShapeAppearanceModel[] getAll() {
        return Arrays.copyOf(this.shapes, this.count);
    }

    @Override
    public final ShapeAppearanceModel getDefault() {
        return this.defaultEntry;
    }

    /** Whether the shape can change with the state: more than one state has its own. */
    @Override
    public final boolean isEnabled() {
        return this.count > 1;
    }

    /** The shape of the first state spec the state matches, or the default. */
    @Override
    public final ShapeAppearanceModel withColors(int[] state) {
        for (int i = 0; i < this.count; i++) {
            if (StateSet.stateSetMatches(this.stateSpecs[i], state)) {
                return this.shapes[i];
            }
        }
        return this.defaultEntry;
    }

    /** The default shape with every corner of the given size. */
    @Override
    public final ShapeAppearanceModel withWidth(float width) {
        return this.defaultEntry.withWidth(width);
    }
}
