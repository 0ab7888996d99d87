/*
 * Contract for a declaration that exposes its annotations and can resolve one annotation by
 * qualified name.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDeclaration extends Annotatable {
    Collection getAnnotations();

    AnnotationInstance resolveAnnotation(QualifiedName annotationName);
}
