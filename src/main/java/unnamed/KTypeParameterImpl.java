/*
 * Represents a Kotlin type parameter for reflection: its name, variance, owning container,
 * descriptor and upper bounds. One constructor derives the name, variance and bounds from a
 * TypeVariableDescriptor. The other takes the name and variance directly and leaves the upper
 * bounds null until setUpperBounds supplies them, so getUpperBounds throws if it is called first.
 * Two instances are equal when both name and container match.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KVariance;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KTypeParameterImpl implements TypeArgs, CallbackHandle, HeaderInfo {
    public final Object container;
    public final Lazy javaType;
    public final String name;
    public final KVariance variance;
    public final TypeVariableDescriptor descriptor;
    /**
     * The field is volatile, so a list set through setUpperBounds on one thread is visible to
     * readers on another.
     */
    public volatile List upperBounds;

    public KTypeParameterImpl(ParameterContainer container, TypeVariableDescriptor descriptor) {
        String name = descriptor.getName().asString();
        VarianceKind variance = descriptor.getVariance();
        KVariance mode;
        // The descriptor's variance ordinal maps 0, 1 and 2 to INVARIANT, IN and OUT. Any other
        // ordinal throws.
        switch (variance.ordinal()) {
            case 0:
                mode = KVariance.INVARIANT;
                break;
            case 1:
                mode = KVariance.IN;
                break;
            case 2:
                mode = KVariance.OUT;
                break;
            default:
                DispatchHelper.throwNoWhenBranch();
                throw null;
        }
        descriptor.isReified();
        // same initialisation as the four-argument constructor
        this.container = container;
        DispatchFunction6 initializer = new DispatchFunction6(this, (byte) 14);
        // In PUBLICATION mode several threads may run the initializer, but only the first result
        // is kept and shared.
        this.javaType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        this.name = name;
        this.variance = mode;
        this.descriptor = descriptor;
        Iterable elements = descriptor.getUpperBounds();
        // Calling getClass fails fast with a NullPointerException if the bounds are null.
        elements.getClass();
        ArrayList list = new ArrayList(CollectionMath.collectionSizeHint(elements, 10));
        for (Element2 element2 : (Iterable<Element2>) elements) {
            // Each descriptor bound is wrapped in a TypeInfo, with null as the second argument.
            list.add(new TypeInfo(element2, null));
        }
        this.upperBounds = list;
    }

    public KTypeParameterImpl(TypeVariableDescriptor descriptor, ParameterContainer container, String name, KVariance variance) {
        this.container = container;
        DispatchFunction6 initializer = new DispatchFunction6(this, (byte) 14);
        this.javaType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        this.name = name;
        this.variance = variance;
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KTypeParameterImpl)) {
            return false;
        }
        KTypeParameterImpl parameterImpl = (KTypeParameterImpl) obj;
        // Only the name and container are compared, the same two fields that hashCode uses.
        return ComposeParcelUtils.nullSafeEquals(this.name, parameterImpl.name) && this.container.equals(parameterImpl.container);
    }

    public final List getUpperBounds() {
        List list = this.upperBounds;
        if (list != null) {
            return list;
        }
        // Throws when the bounds were never set, either by the descriptor constructor or by
        // setUpperBounds.
        ComposeParcelUtils.throwUninitializedProperty("upperBounds");
        throw null;
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() + 31 * container.hashCode(). For example, hashes 5 and 2 give 5
        // + 62 = 67.
        return this.name.hashCode() + (this.container.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // An invariant parameter prints as its bare name, and an OUT parameter gets the prefix
        // "out ".
        switch (this.variance.ordinal()) {
            case 0:
                break;
            case 1:
                sb.append("");
                break;
            case 2:
                sb.append("out ");
                break;
            default:
                DispatchHelper.throwNoWhenBranch();
                return null;
        }
        sb.append(this.name);
        return sb.toString();
    }

    public final void setUpperBounds(ArrayList upperBounds) {
        this.upperBounds = upperBounds;
    }
}
