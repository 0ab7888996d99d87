package unnamed;

/**
 * The measurement scope as the intrinsic-size code names it; adds nothing to IntrinsicMeasureScope.
 */
public interface nn3 extends IntrinsicMeasureScope {
}
