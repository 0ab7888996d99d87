/*
 * Computes a paragraph's min and max intrinsic widths inside a nested mutable snapshot taken from
 * the current writable snapshot, all within a "BackgroundTextMeasurement" trace section. run()
 * resolves a text run from layoutNode and density, builds a ParagraphLayout with two empty lists,
 * and reads both widths. On success the nested snapshot is applied and then disposed; on any throw
 * it is disposed unapplied and the error is rethrown.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {
    public final TextRun layoutNode;
    /**
     * Typed as LayoutDirection despite its name; it goes with layoutNode into
     * SizeResolver.resolve.
     */
    public final LayoutDirection density;
    public final String text;
    public final Density constraints;
    public final LineBreakConfig2 layoutDirection;
    public final boolean forceMeasure;

    public BackgroundMeasureTask(TextRun layoutNode, LayoutDirection density, String text, Density constraints, LineBreakConfig2 layoutDirection, boolean forceMeasure) {
        this.layoutNode = layoutNode;
        this.density = density;
        this.text = text;
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
        this.forceMeasure = forceMeasure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WritableSnapshot mutable;
        WritableSnapshot snapshot;
        TextRun layoutNode = this.layoutNode;
        LayoutDirection density = this.density;
        String text = this.text;
        Density constraints = this.constraints;
        LineBreakConfig2 layoutDirection = this.layoutDirection;
        boolean forceMeasure = this.forceMeasure;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot currentSnapshot = Records.currentSnapshot();
            // Any snapshot that is not a WritableSnapshot leaves snapshot null, so the check below
            // throws rather than measuring without a mutable snapshot.
            if (currentSnapshot instanceof WritableSnapshot) {
                snapshot = (WritableSnapshot) currentSnapshot;
            } else {
                snapshot = null;
            }
            if (snapshot == null || (mutable = snapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // The value returned here goes back to StateSnapshot.recycle in the finally, so it
                // is released even when measurement throws.
                StateSnapshot enter = mutable.obtainRecycled();
                try {
                    TextRun buildTextRun = SizeResolver.resolve(layoutNode, density);
                    ParagraphLayout paragraphLayout = new ParagraphLayout(text, buildTextRun, EmptyList.INSTANCE, EmptyList.INSTANCE, layoutDirection, constraints, forceMeasure);
                    // Both getters run only for their side effects; their results are discarded.
                    paragraphLayout.getMinIntrinsicWidth();
                    paragraphLayout.getMaxIntrinsicWidth();
                } finally {
                    StateSnapshot.recycle(enter);
                }
            } catch (Throwable e) {
                // the nested snapshot is discarded without applying its changes
                mutable.dispose();
                throw e;
            }
            // Reached only when measurement finished without throwing; apply() commits the nested
            // snapshot's changes before dispose.
            mutable.apply().reset();
            mutable.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
