/*
 * Reports autofill enter and exit events for one host view as its layout node changes. The
 * constructor marks the view important for autofill and keeps its autofill id. accept(old,
 * current) first sends notifyViewExited for an eligible old node's id. It then sends
 * notifyViewEntered for an eligible current node, with bounds read from the position tracker's
 * packed rect buffer.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillVisibilityTracker
        extends AbstractAutofillTracker
        implements PairCallback {

    public final JobHolder autofillManager;
    public final AutofillUpdater ownerRegistry;
    public final DebugOverlayView view;
    public final RectManager positionTracker;
    public final String tag;
    public final Rect visibleRect;
    public final AutofillId autofillId;

    public final IntHashSet visibilityState;

    public boolean isAttached;

    public AutofillVisibilityTracker(
            JobHolder autofillManager,
            AutofillUpdater ownerRegistry,
            DebugOverlayView view,
            RectManager positionTracker,
            String tag) {
        this.autofillManager = autofillManager;
        this.ownerRegistry = ownerRegistry;
        this.view = view;
        this.positionTracker = positionTracker;
        this.tag = tag;
        visibleRect = new Rect();

        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);

        // Importance is set before the id is looked up. A view with no autofill id makes
        // construction throw, so every tracker holds a non-null autofillId.
        AutofillId id = AbstractKeyWriter.autofillIdOf(view);
        if (id == null) {
            throw StringConcat.nonNullError("Required value was null.");
        }
        autofillId = id;

        visibilityState = new IntHashSet();
    }

    @Override
    public final void accept(LayoutNode2 old, LayoutNode2 current) {
        DebugOverlayView view = this.view;
        JobHolder autofillManager = this.autofillManager;
        DensityHolder outerHolder;
        // Exit is sent before enter, so a switch between nodes reports the old id leaving first.
        // Null nodes, and nodes whose layoutNode is null, are skipped on either side.
        if (old != null && (outerHolder = (DensityHolder) old.layoutNode) != null) {
            ConfigBuilder2 state = outerHolder.currentSession();
            if (state != null && PlatformUtils.isEligible(state)) {
                int id = outerHolder.id;
                autofillManager.getManager().notifyViewExited(view, id);
            }
        }
        if (current != null && (outerHolder = (DensityHolder) current.layoutNode) != null) {

            ConfigBuilder2 state = outerHolder.currentSession();
            if (state != null && PlatformUtils.isEligible(state)) {

                int id = outerHolder.id;
                RectManager positionTracker = this.positionTracker;
                DensityHolder holder = (DensityHolder) positionTracker.holders.get(id);
                // No enter event is sent when the tracker has no holder for this id or its
                // rectIndex is -4.
                if (holder == null || holder.rectIndex == -4)
                    return;
                RectManager.Rects boundsHolder = positionTracker.rects;
                int index = positionTracker.indexOf(holder);

                // Each rect is two longs starting at index. The first packs left in its high 32
                // bits and top in its low 32; the second packs right and bottom the same way. For
                // example, v1 = (10L << 32) | 20 gives left 10 and top 20.
                long[] buf = (long[]) boundsHolder.values;
                long v1 = buf[index];
                long v2 = buf[index + 1];
                int l1 = (int) (v1 >> 32);
                int t1 = (int) v1;
                int r2 = (int) (v2 >> 32);
                int b2 = (int) v2;
                Rect rect = new Rect(l1, t1, r2, b2);
                autofillManager.getManager().notifyViewEntered(view, id, rect);
            }
        }
    }
}
