/*
 * Type node with a lower and an upper bound, both DelegateNodes; every change builds a new
 * instance instead of altering the fields. The lower bound serves as the delegate, so getDelegate
 * returns it and wrapDelegate swaps it while keeping the upper bound. Nullability changes go to
 * both bounds, attribute replacement only to the lower one.
 */
package unnamed;

import java.util.Objects;

public final class DualBoundType extends TypeBase {
    public final DelegateNode lowerBound;
    public final DelegateNode upperBound;

    public DualBoundType(DelegateNode lowerBound, DelegateNode upperBound) {
        super();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public final DelegateNode getUpperBound() {
        return this.upperBound;
    }

    public final DelegateNode getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public final DualBoundType makeNullableAsSpecified(boolean nullable) {
        return new DualBoundType(this.lowerBound.makeNullableInternal(nullable), this.upperBound.makeNullableInternal(nullable));
    }

    @Override
    public final DualBoundType withAttributes(ObjectCaster newAttributes) {
        // requireNonNull throws NullPointerException here if either bound is null.
        return new DualBoundType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final Element2 attributed(ObjectCaster newAttributes) {
        return this.withAttributes(newAttributes);
    }

    @Override
    public final ReplacingType refine(Annotations2 kotlinTypeRefiner) {
        // Refining goes through replaceAttributes, so only the lower bound is rebuilt.
        return this.replaceAttributes(kotlinTypeRefiner);
    }

    @Override
    public final DelegateNode resolveType(ObjectCaster newAttributes) {
        // resolveType and attributed both route to withAttributes, so all three return the same
        // kind of copy.
        return this.withAttributes(newAttributes);
    }

    @Override
    public final DelegateNode makeNullableInternal(boolean newNullability) {
        return this.makeNullableAsSpecified(newNullability);
    }

    @Override
    public final DelegateNode replaceAttributes(Annotations2 newAttributes) {
        return new DualBoundType(this.lowerBound.replaceAttributes(newAttributes), this.upperBound);
    }

    @Override
    public final DelegateNode getDelegate() {
        return this.lowerBound;
    }

    @Override
    public final TypeBase wrapDelegate(DelegateNode delegate) {
        return new DualBoundType(delegate, this.upperBound);
    }
}
