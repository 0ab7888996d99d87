package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

/** The annotations of a reflected Java element, wrapped for the reflection model. */
public final class JavaReflectUtils {
    private JavaReflectUtils() {
    }

    /** The annotation whose class has the given qualified name, or null when there is none. */
    public static AnnotationInstance resolveAnnotation(Annotation[] annotations, QualifiedName name) {
        for (Annotation annotation : annotations) {
            Class type = annotation.annotationType();
            if (ReflectionTypes.classIdOf(type).getFqName().equals(name)) {
                return new AnnotationInstance(annotation);
            }
        }
        return null;
    }

    /** Every annotation, in declaration order. */
    public static ArrayList wrapAnnotations(Annotation[] annotations) {
        ArrayList result = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            result.add(new AnnotationInstance(annotation));
        }
        return result;
    }
}
