package unnamed;

import java.util.Map;

/**
 * An annotation loaded from binary metadata: the annotation class's type, its value arguments by
 * parameter name, and the source element it was read from.
 */
public final class AnnotationDescriptorImpl3 {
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
    public final String toString() {
        return "@" + this.type + this.allValueArguments;
    }
}
