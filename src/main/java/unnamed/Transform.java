/*
 * Joins PropertyAccessor with Kotlin's one-argument Function1 and adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform
        extends
        PropertyAccessor,
        Function1 {
}
