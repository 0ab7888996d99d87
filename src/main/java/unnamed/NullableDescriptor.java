/*
 * Wraps another serial descriptor to describe the nullable form of the same type. Structural
 * queries such as elements, names, annotations, kind and the inline flag are forwarded to the
 * delegate. isNullable always answers true, and the serial name gets a trailing question mark. The
 * constructor computes the name and the element-name set once. Equality and hashing depend only on
 * the delegate, so wrappers around equal delegates are equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements SerialDescriptorLike, DescriptorSupport {
    public final SerialDescriptorLike delegate;
    public final Set elements;
    public final String name;

    public NullableDescriptor(SerialDescriptorLike delegate) {
        // The getClass call makes a null delegate fail here with NullPointerException, before any
        // field is set.
        delegate.getClass();
        this.delegate = delegate;
        // A delegate named "Point", for example, gives "Point?".
        this.name = delegate.getSerialName() + '?';
        this.elements = PlatformUtils.toSet(delegate);
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final int getElementIndex(String name) {
        // The getClass call makes a null name fail with NullPointerException before the lookup is
        // forwarded.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public final Set getElementNames() {
        return this.elements;
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NullableDescriptor) && ComposeParcelUtils.nullSafeEquals(this.delegate, ((NullableDescriptor) obj).delegate);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // The hash is the delegate's hash times 31, which stays consistent with equals because
        // equals also looks only at delegates; a delegate hash of 2 gives 62.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final String toString() {
        // This uses the delegate's toString, not its serial name, followed by "?".
        return this.delegate + "?";
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public final CoroutineBuilders getKind() {
        return this.delegate.getKind();
    }
}
