package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/** Turns the Java annotations read through reflection into annotation descriptors. */
public final class AnnotationMapper {
    private AnnotationMapper() {
    }

    /**
     * Java's Target and Retention become their Kotlin counterparts; any other annotation is read
     * as it is, typeUse telling whether it is read as a type-use annotation.
     */
    public static ComponentBindings map(SocketConnection c, AnnotationInstance annotation, boolean typeUse) {
        Class type = annotation.annotation.annotationType();
        if (type == Target.class) {
            return new AnnotationDescriptorImpl(annotation, c);
        }
        if (type == Retention.class) {
            return new AllValueArgumentsHolder(annotation, c);
        }
        return new ResolvedAnnotationRef(c, annotation, typeUse);
    }
}
