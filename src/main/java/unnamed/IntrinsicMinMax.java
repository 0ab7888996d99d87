package unnamed;

/** Which intrinsic size an intrinsic measurement asks for: the minimum or the maximum. */
public enum IntrinsicMinMax {
    Min,
    Max
}
