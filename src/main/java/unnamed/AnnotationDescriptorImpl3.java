package unnamed;

import java.util.Map;

/**
 * An annotation loaded from binary metadata: the annotation class's type, its value arguments by
 * parameter name, and the source element it was read from.
 */
public final class AnnotationDescriptorImpl3 implements ComponentBindings {
    public final AnnotatedKotlinType type;
    public final Map allValueArguments;
    public final ProtoDefaults source;

    public AnnotationDescriptorImpl3(AnnotatedKotlinType type, Map allValueArguments, ProtoDefaults source) {
        this.type = type;
        this.allValueArguments = allValueArguments;
        this.source = source;
    }

    public final AnnotatedKotlinType getType() {
        return this.type;
    }

    public final Map getAllValueArguments() {
        return this.allValueArguments;
    }

    public final ProtoDefaults getSource() {
        return this.source;
    }

    @Override
    public final Map getOptions() {
        return this.allValueArguments;
    }

    @Override
    public final ProtoDefaults getCodec() {
        return this.source;
    }

    @Override
    public final Element2 getEncoder() {
        return this.type;
    }

    /** The qualified name of the annotation class; null when the class is unknown (an error class). */
    @Override
    public final QualifiedName getDecoder() {
        AbstractClassifier annotationClass = Descriptors.getFirstTimerTask(this);
        if (annotationClass == null || ErrorTypes.isErrorType(annotationClass)) {
            return null;
        }
        return Descriptors.findSuperClassOrSelf(annotationClass);
    }

    @Override
    public final String toString() {
        return "@" + this.type + this.allValueArguments;
    }
}
