package unnamed;

import java.util.List;

/**
 * A type that could not be resolved, as a simple type of the descriptor model: its constructor
 * (ErrorTypes.createErrorTypeAlias), the scope its members are looked up in, why it is an error
 * (kind) and the texts that name the failure (formatParams). Attributes are not kept and it
 * refines to itself.
 */
public class ErrorTypeNode extends AnnotatedKotlinType implements TypeModel {
    public final MethodDescriptor constructor;
    public final SelectorIndex memberScope;
    public final ErrorKind kind;
    public final List arguments;
    public final boolean markedNullable;
    public final String[] formatParams;

    public ErrorTypeNode(MethodDescriptor constructor, SelectorIndex memberScope, ErrorKind kind, List arguments, boolean markedNullable, String... formatParams) {
        constructor.getClass();
        memberScope.getClass();
        kind.getClass();
        arguments.getClass();
        formatParams.getClass();
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.formatParams = formatParams;
    }

    @Override
    public AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        if (nullable == this.markedNullable) {
            return this;
        }
        return new ErrorTypeNode(this.constructor, this.memberScope, this.kind, this.arguments, nullable, this.formatParams.clone());
    }

    @Override
    public final ReplacingType makeNullableAsSpecified(boolean nullable) {
        return makeNullableInternal(nullable);
    }

    /** An error type keeps no attributes. */
    @Override
    public final AnnotatedKotlinType replaceAttributes(Annotations2 attributes) {
        return this;
    }

    @Override
    public final Annotations2 getAttributes() {
        return Annotations2.EMPTY;
    }

    @Override
    public final MethodDescriptor getDescriptor() {
        return this.constructor;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final SelectorIndex getMemberScope() {
        return this.memberScope;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[Error type: ").append(this.kind);
        if (this.formatParams.length > 0) {
            text.append(" (").append(String.join(", ", this.formatParams)).append(')');
        }
        text.append(']');
        return this.markedNullable ? text.append('?').toString() : text.toString();
    }
}
