/*
 * Adapts an IntrinsicSizeMeasurer to the MeasurePolicy interface. Each measure and intrinsic call
 * ignores the list it is given. It passes the measurer the list that ByteUtils.collectTexts builds
 * from the scope, and returns the measurer's result unchanged. Equality and hash depend only on
 * the wrapped measurer, so adapters around equal measurers compare equal.
 */
package unnamed;

import java.util.List;

public final class MultiContentPolicyAdapter implements MeasurePolicy {

    public final IntrinsicSizeMeasurer measurePolicy;

    public MultiContentPolicyAdapter(IntrinsicSizeMeasurer measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return measurePolicy.minIntrinsicHeight(scope, ByteUtils.collectTexts(scope), i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return measurePolicy.maxIntrinsicHeight(scope, ByteUtils.collectTexts(scope), i);
    }


    @Override
    public final MutableStateHolder measure(ElementFactory MultiContentLayout, List list, long j) {
        // The scope is used both as the receiver and as the source of the list; the constraints
        // pass through untouched.
        return measurePolicy.measure(MultiContentLayout, ByteUtils.collectTexts(MultiContentLayout), j);
    }


    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return measurePolicy.minIntrinsicWidth(scope, ByteUtils.collectTexts(scope), i);
    }


    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return measurePolicy.maxIntrinsicWidth(scope, ByteUtils.collectTexts(scope), i);
    }



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentPolicyAdapter)) {
            return false;
        }
        MultiContentPolicyAdapter that = (MultiContentPolicyAdapter) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.measurePolicy, that.measurePolicy)) {
            return false;
        }


        return true;
    }


    @Override
    public final int hashCode() {
        // The hash is the measurer's hash alone, which agrees with equals, since equals compares
        // nothing else.
        int res = this.measurePolicy.hashCode();

        return res;
    }


    @Override
    public final String toString() {

        // If the measurer's toString is X, the result reads
        // MultiContentMeasurePolicyImpl(measurePolicy=X).
        StringBuilder builder = new StringBuilder("MultiContentMeasurePolicyImpl(");

        builder.append("measurePolicy=" + this.measurePolicy);

        builder.append(")");
        return builder.toString();
    }

}
