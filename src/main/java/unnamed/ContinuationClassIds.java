/*
 * Holds one QualifiedName for Kotlin's experimental Continuation type, built once statically and
 * returned by the getter.
 */
package unnamed;

public abstract class ContinuationClassIds {
    public static final QualifiedName CONTINUATION;
    
    static {
        CONTINUATION = new QualifiedName("kotlin.coroutines.experimental.Continuation");
    }

    public static final QualifiedName getContinuationClassId() {
        return CONTINUATION;
    }
}
