/*
 * Wraps one annotation instance in a public final field and declares no methods of its own.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements ProtoDefaults {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
