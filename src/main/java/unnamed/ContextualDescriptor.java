package unnamed;

import java.util.List;

/**
 * A descriptor tied to the class it describes (kotlinx's withContext): everything is the
 * original descriptor's, except that the serial name carries the class's simple name, as in
 * "kotlinx.serialization.Polymorphic<Shape>".
 */
public final class ContextualDescriptor implements SerialDescriptorLike {
    public final SerialDescriptorLike original;
    public final ClassifierInfo capturedClass;
    public final String serialName;

    public ContextualDescriptor(SerialDescriptorLike original, ClassifierInfo capturedClass) {
        this.original = original;
        this.capturedClass = capturedClass;
        this.serialName = original.getSerialName() + '<' + capturedClass.getSimpleName() + '>';
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final CoroutineBuilders getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ContextualDescriptor && this.original.equals(((ContextualDescriptor) other).original)
                && this.capturedClass.equals(((ContextualDescriptor) other).capturedClass);
    }

    @Override
    public final int hashCode() {
        return this.capturedClass.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.capturedClass + ", original: " + this.original + ')';
    }
}
