package unnamed;

/**
 * Gives the animation curve for each component of an animated vector, by component index.
 */
public interface CurveProvider {
    FloatConverter get(int index);
}
