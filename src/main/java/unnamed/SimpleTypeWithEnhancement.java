package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A simple type made of its parts: attributes, constructor, arguments, nullability and the member
 * scope its members are looked up in. Refining it for a module asks refinedTypeFactory first, which
 * gives the refined type or null to keep this one.
 */
public final class SimpleTypeWithEnhancement extends AnnotatedKotlinType {
    public final Annotations2 attributes;
    public final MethodDescriptor constructor;
    public final List arguments;
    public final boolean markedNullable;
    public final SelectorIndex memberScope;
    public final Function1 refinedTypeFactory;

    public SimpleTypeWithEnhancement(Annotations2 attributes, MethodDescriptor constructor, List arguments, boolean markedNullable, SelectorIndex memberScope, Function1 refinedTypeFactory) {
        attributes.getClass();
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
    }

    /** The simple type with a member scope of its own (not the one of its classifier). */
    public static AnnotatedKotlinType create(Annotations2 attributes, MethodDescriptor constructor, List arguments, boolean nullable, SelectorIndex memberScope, Function1 refinedTypeFactory) {
        return new SimpleTypeWithEnhancement(attributes, constructor, arguments, nullable, memberScope, refinedTypeFactory);
    }

    @Override
    public final AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        if (nullable == this.markedNullable) {
            return this;
        }
        return new SimpleTypeWithEnhancement(this.attributes, this.constructor, this.arguments, nullable, this.memberScope, this.refinedTypeFactory);
    }

    @Override
    public final ReplacingType makeNullableAsSpecified(boolean nullable) {
        return makeNullableInternal(nullable);
    }

    @Override
    public final AnnotatedKotlinType replaceAttributes(Annotations2 newAttributes) {
        newAttributes.getClass();
        if (newAttributes == this.attributes) {
            return this;
        }
        return new SimpleTypeWithEnhancement(newAttributes, this.constructor, this.arguments, this.markedNullable, this.memberScope, this.refinedTypeFactory);
    }

    @Override
    public final ReplacingType withAnnotations(Annotations2 newAttributes) {
        return replaceAttributes(newAttributes);
    }

    @Override
    public final ReplacingType refine(ObjectCaster refiner) {
        if (this.refinedTypeFactory != null) {
            Object refined = this.refinedTypeFactory.invoke(refiner);
            if (refined != null) {
                return (ReplacingType) refined;
            }
        }
        return this;
    }

    @Override
    public final Annotations2 getAttributes() {
        return this.attributes;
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
    public final String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(this.constructor));
        if (!this.arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < this.arguments.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(this.arguments.get(i));
            }
            text.append('>');
        }
        return this.markedNullable ? text.append('?').toString() : text.toString();
    }
}
