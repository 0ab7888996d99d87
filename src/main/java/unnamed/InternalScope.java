/*
 * Named scope that exposes one shared instance, INTERNAL, named "internal" with the flag false.
 */
package unnamed;

public final class InternalScope extends NamedScope {
    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String str, boolean z) {
        super(str, z);
    }
}
