package unnamed;

import java.lang.annotation.Annotation;

/**
 * Holds an annotation next to the label data factory given to the base.
 */
public final class AnnotationHolder extends LabelBase {

    public final Annotation annotation;

    public AnnotationHolder(LabelEncoder dataFactory, Annotation annotation) {

        super(dataFactory);
        this.annotation = annotation;
    }


}
