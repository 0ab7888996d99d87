/*
 * A single shared descriptor for kotlin.Nothing. It reports zero elements and the object structure
 * kind, and each per-element query throws IllegalStateException whatever index or name it is
 * given. Equality is by identity.
 */
package unnamed;

import java.util.List;

public final class NothingSerialDescriptor
implements SerialDescriptorLike {
    public static final NothingSerialDescriptor INSTANCE = new NothingSerialDescriptor();

    @Override
    public final SerialDescriptorLike getElementDescriptor(int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public final int getElementIndex(String string) {
        // A null name throws NullPointerException here, before the state exception.
        string.getClass();
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public final boolean isElementOptional(int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public final int getElementsCount() {
        // With a count of zero, no index passed to the element queries above can be valid.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Only the same instance is equal.
        return this == object;
    }

    @Override
    public final String getSerialName() {
        return "kotlin.Nothing";
    }

    @Override
    public final String getElementName(int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the shared kind's hash, so it stays the same for as long as
        // that instance exists.
        return ObjectStructureKind.INSTANCE.hashCode() * 31 - 1818355776;
    }

    @Override
    public final List getElementAnnotations(int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public final CoroutineBuilders getKind() {
        return ObjectStructureKind.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NothingSerialDescriptor";
    }
}
