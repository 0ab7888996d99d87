/*
 * Coalesces offset changes of a BottomSheetBehavior into one posted animation callback. Each
 * change records the latest offset, and postCallback is posted to the sheet's view only while
 * pending is false. The view is reached through the behavior's H reference; when H is null or
 * cleared, the offset is dropped. Nothing in this class resets pending.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetOffsetListener {
    public final Object behavior;
    public final Object postCallback;
    public int lastOffset;
    public boolean pending;

    public BottomSheetOffsetListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
        this.postCallback = new TaskRunnable(this, (byte) 4);
    }

    public void onOffsetChanged(int offset) {
        BottomSheetBehavior tac = (BottomSheetBehavior) this.behavior;
        Reference reference = tac.H;
        if (reference != null && reference.get() != null) {
            this.lastOffset = offset;
            if (!pending) {
                ((View) tac.H.get()).postOnAnimation((Runnable) postCallback);
                pending = true;
            }

        }
    }

    /**
     * Lets a caller supply the behavior, callback and starting state directly.
     */
    public BottomSheetOffsetListener(Object behavior, boolean pending, Runnable postCallback, int lastOffset) {
        this.behavior = behavior;
        this.pending = pending;
        this.postCallback = postCallback;
        this.lastOffset = lastOffset;
    }
}
