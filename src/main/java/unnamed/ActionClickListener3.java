/*
 * Dispatches one of several edits on a TrackTrimDialog2 when a view is clicked. The byte code
 * fixed at construction picks the edit, so one class can serve several buttons. Codes 0 and 1 call
 * fitCamera with false and true, and 2 calls confirmDiscard. Codes 3 and 4 move the selection
 * start down or up by one, and 5 and the default branch move the selection end. Every selection
 * step reads the dialog's selection field, which must already be set when the click arrives.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final byte action;
    public final TrackTrimDialog2 trackTrimDialog;
    public ActionClickListener3(TrackTrimDialog2 trackTrimDialog, byte action) {
        this.action = action;
        this.trackTrimDialog = trackTrimDialog;
    }

    @Override
    public final void onClick(View view) {
        TrackTrimDialog2 trackTrimDialog2 = trackTrimDialog;
        // Only 0 to 5 have their own cases; a negative code also reaches the default branch and
        // raises the end.
        switch (action) {
            case 0:
                trackTrimDialog2.fitCamera(false);
                break;
            case 1:
                trackTrimDialog2.fitCamera(true);
                break;
            case 2:
                trackTrimDialog2.confirmDiscard();
                break;
            case 3: {
                TrackTrimSelection trackTrimSelection = trackTrimDialog2.selection;
                // If the selection is still null, the property name is reported through
                // throwUninitializedProperty, and the throw null keeps this branch from going on
                // with a null selection.
                if (trackTrimSelection == null) {
                    ComposeParcelUtils.throwUninitializedProperty("selection");
                    throw null;
                }
                // The new start is taken from startIndex. For example, startIndex 10 gives start 9. No
                // bounds are checked here.
                trackTrimDialog2.setSelectionStart(trackTrimSelection.startIndex - 1);
                break;
            }
            case 4: {
                TrackTrimSelection trackTrimSelection = trackTrimDialog2.selection;
                if (trackTrimSelection == null) {
                    ComposeParcelUtils.throwUninitializedProperty("selection");
                    throw null;
                }
                // For example, startIndex 10 gives a new start of 11; as with case 3, no bounds
                // are checked here.
                trackTrimDialog2.setSelectionStart(trackTrimSelection.startIndex + 1);
                break;
            }
            case 5: {
                TrackTrimSelection trackTrimSelection = trackTrimDialog2.selection;
                if (trackTrimSelection == null) {
                    ComposeParcelUtils.throwUninitializedProperty("selection");
                    throw null;
                }
                // The new end is taken from endIndex minus one (endIndex plus one in the default
                // branch). Any action above 5 behaves like the default branch.
                trackTrimDialog2.setSelectionEnd(trackTrimSelection.endIndex - 1);
                break;
            }
            default: {
                TrackTrimSelection trackTrimSelection = trackTrimDialog2.selection;
                if (trackTrimSelection == null) {
                    ComposeParcelUtils.throwUninitializedProperty("selection");
                    throw null;
                }
                // For example, endIndex 20 gives a new end of 21.
                trackTrimDialog2.setSelectionEnd(trackTrimSelection.endIndex + 1);
                break;
            }
        }
    }
}
