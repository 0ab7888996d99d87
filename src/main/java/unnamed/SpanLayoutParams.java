package unnamed;

import android.view.ViewGroup;

/**
 * The layout params of a staggered grid's item: the lane (span) it sits in, and whether it spans
 * every lane.
 */
public final class SpanLayoutParams extends ItemLayoutParams2 {
    public StaggeredSpan span;
    public boolean fullSpan;

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
