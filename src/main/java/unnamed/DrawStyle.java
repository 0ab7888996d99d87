package unnamed;

/** How a shape is drawn: filled, or stroked with a StrokeStyle2. */
public abstract class DrawStyle {
}
