package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a SelectionChange from the current timestamp and stores it on the listener under
 * SelectionHandles.handleInfo.
 */
public final class SelectionUpdater implements Function1 {
    public final TimestampSource $source;
    public final boolean $atStart;
    public final boolean $leftSide;

    public SelectionUpdater(TimestampSource source, boolean atStart, boolean leftSide) {
        this.$source = source;
        this.$atStart = atStart;
        this.$leftSide = leftSide;
    }

    @Override
    public final Object invoke(Object listener) {
        ResultListener3 listenerInfo = (ResultListener3) listener;
        // The timestamp is read on every call, so each update records the latest value.
        long timestamp = this.$source.getTimestamp();
        SelectionField field = $atStart ? SelectionField.SelectionStart : SelectionField.SelectionEnd;
        SelectionAnchor anchor = $leftSide ? SelectionAnchor.Left : SelectionAnchor.Right;
        // both 32-bit halves holding NaN bits mark an unset value
        boolean ts_isValid = (0x7fffffff7fffffffL & timestamp) != 9205357640488583168L;
        // An unset timestamp is still recorded, with the validity flag false.
        SelectionChange selection = new SelectionChange( field, timestamp, anchor, ts_isValid);

        listenerInfo.onResult(SelectionHandles.handleInfo, selection);
        return Unit.INSTANCE;
    }
}
