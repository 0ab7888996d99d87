package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Holds an annotation next to the label data factory given to the base. getAnnotations lists the
 * one annotation held.
 */
public final class AnnotationHolder extends NamedArgument {

    public final Annotation annotation;

    public AnnotationHolder(Identifier dataFactory, Annotation annotation) {

        super(dataFactory);
        this.annotation = annotation;
    }

    public final List getAnnotations() {
        return Collections.singletonList(this.annotation);
    }
}
