package unnamed;

/** Which dimension an intrinsic measurement asks for. */
public enum IntrinsicWidthHeight {
    Width,
    Height
}
