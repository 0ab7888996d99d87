package unnamed;

/** The ordinal table a spring spec reads only to have this class loaded (ThrottleParams.build). */
public final class SpecMappings {
    public static int[] ORDINALS;
}
