/*
 * Base MeasurePolicy whose four intrinsic size queries, min and max width and height, all throw
 * IllegalStateException carrying the message given at construction, whatever scope, measurables or
 * size are passed. Subclasses supply the remaining MeasurePolicy behavior, so any layout using one
 * must avoid intrinsic measurement.
 */
package unnamed;

import java.util.List;

public abstract class FailingDispatcher implements MeasurePolicy {
    public final String message;

    public FailingDispatcher(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
