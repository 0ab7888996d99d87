package unnamed;

/** Collects the state specs and shapes of a ShapeGroup. */
public final class ShapeBuilder {
    public int count;
    public ShapeAppearanceModel defaultEntry;
    public int[][] stateSpecs;
    public ShapeAppearanceModel[] shapes;

    public final ShapeGroup build() {
        return new ShapeGroup(this);
    }
}
