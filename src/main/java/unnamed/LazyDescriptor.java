package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A descriptor computed on first use (kotlinx's defer): it stands for a descriptor that cannot be
 * built yet, such as one of the mutually recursive JSON element descriptors, and hands every
 * member on to it.
 */
public final class LazyDescriptor implements SerialDescriptorLike {
    public final Lazy original;

    public LazyDescriptor(Function0 computation) {
        this.original = LazyKt.lazy(computation);
    }

    private SerialDescriptorLike original() {
        return (SerialDescriptorLike) this.original.getValue();
    }

    @Override
    public final String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public final CoroutineBuilders getKind() {
        return original().getKind();
    }

    @Override
    public final int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
