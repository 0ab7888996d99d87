package unnamed;

/**
 * The composition local of the overscroll effect's factory (a TaskKey). Where none is provided it
 * is computed from the context, density and overscroll configuration (MultiCaseFunction1 kind 18),
 * or is null when overscroll is turned off.
 */
public final class CacheHelper {
    public static final FunctionDelegate sharedLazy = new FunctionDelegate(new MultiCaseFunction1((byte) 18));

    private CacheHelper() {
    }
}
