package unnamed;

/**
 * The class lookup result for a class file that is Kotlin but not a class (a file facade,
 * multifile part or synthetic class): there is no class descriptor to build and no Java class to
 * fall back to.
 */
public final class SyntheticResult extends InstanceBase {
   public static final SyntheticResult INSTANCE = new SyntheticResult();
}
