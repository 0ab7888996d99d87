package unnamed;

import java.util.List;

/**
 * Loads one annotation of a class member: returns the visitor that reads the annotation's
 * arguments, and adds the loaded annotation to result once the visitor ends (null when the
 * annotation is skipped).
 */
public interface BindingFactory {
    ArgumentVisitor create(ClassRef annotationClass, AnnotationWrapper source, List result);
}
