/*
 * Deferred step that makes a SideSheetBehavior settle its view into a stored state, doing nothing
 * if the view reference is missing or cleared.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final byte finalState;

    public SettleRunnable(final SideSheetBehavior argument1, final int argument2) {
        this.behavior = argument1;
        // The int is narrowed to a byte, so only -128 to 127 survive unchanged; 300 would become
        // 44.
        this.finalState = (byte) argument2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.viewRef;
        View rootView = null;
        if (reference != null) {
            rootView = (View) reference.get();
        }
        if (rootView != null) {
            sideSheetBehavior.startSettling(rootView, this.finalState, false);
        }
    }
}
