/*
 * Span bookkeeping tied to a StaggeredGridLayoutManager, where reset returns every field to its
 * unset value.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class SpanState {
	public boolean fullSpan;
	public int[] spans;
	public final StaggeredGridLayoutManager layoutManager;
	public int firstChecked;
	public int lastFullSpan;
	public boolean lastAligned;
	public boolean lastSpanAtStart;

	public SpanState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
		this.layoutManager = staggeredGridLayoutManager;
		reset();
	}

	public final void reset() {
		// -1 and Integer.MIN_VALUE mark unset values, kept apart from any real position or offset.
		this.firstChecked = -1;
		this.lastFullSpan = Integer.MIN_VALUE;
		this.lastAligned = false;
		this.fullSpan = false;
		this.lastSpanAtStart = false;
		int[] iArr = this.spans;
		// The constructor does not create spans, so it may still be null and is then skipped;
		// otherwise its entries are cleared to -1 in place rather than reallocated.
		if (iArr != null) {
			Arrays.fill(iArr, -1);
		}
	}
}
