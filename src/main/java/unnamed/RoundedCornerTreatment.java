package unnamed;

/**
 * The rounded corner of a shape appearance (the default treatment of each corner): a quarter
 * circle instead of the straight line of the base treatment.
 */
public final class RoundedCornerTreatment extends Flags {
    @Override
    public void apply(ShapeEdge edge, float interpolation, float size) {
        float radius = size * interpolation;
        edge.setArc(radius, 180.0f, 90.0f);
        edge.addArc(0.0f, 0.0f, radius * 2.0f, radius * 2.0f, 180.0f, 90.0f);
    }
}
