/*
 * Holds a constant set of two qualified names, kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;

public abstract class InternalAnnotations {
    public static final Set internalAnnotations =
            ArrayUtils.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});}
