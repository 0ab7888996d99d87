package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Calls block with the new size (width in the high 32 bits, height in the low ones) each time its
 * layout is measured at a size other than the last one reported. flags holds that last size;
 * -9223372034707292160L (both halves Integer.MIN_VALUE) means none was reported yet, so the first
 * measure always reports.
 */
public final class SizeChangedNode extends BaseNode implements TimedStyleable {
    public Function1 block;
    public long flags = -9223372034707292160L;

    @Override
    public final void setValue(long size) {
        if (this.flags != size) {
            this.block.invoke(size);
            this.flags = size;
        }
    }
}
