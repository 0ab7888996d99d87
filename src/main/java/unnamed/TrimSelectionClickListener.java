/*
 * Button handler for the track trim dialog. Case 0 publishes the chosen trim range as a fragment
 * result under track_trim_selection on the parent fragment manager, carrying the track uuid, the
 * start and end indices, and a digest of the snapshot. Any other case dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public final class TrimSelectionClickListener implements DialogInterface.OnClickListener {
    public TrimSelectionClickListener(TrackTrimDialog2 owner, byte caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    public final byte caseId;
    public final TrackTrimDialog2 owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (caseId) {
            case 0:
                final TrackTrimDialog2 trimDialog = owner;
                FragmentManager resultManager = trimDialog.getParentFragmentManager();
                String uuid = trimDialog.requireArguments().getString("track_uuid");
                // A missing track_uuid argument becomes an empty string, so the result always
                // carries a uuid entry.
                Pair2 uuidPair = new Pair2("track_trim_uuid", uuid == null ? "" : uuid);
                TrackTrimSelection selection = trimDialog.selection;
                // selection and snapshot must be set before the click; throwUninitializedProperty
                // raises the error, and the throw that follows cannot be reached.
                if (selection == null) {
                    ComposeParcelUtils.throwUninitializedProperty("selection");
                    throw null;
                }
                Pair2 startPair = new Pair2("track_trim_start", selection.startIndex);
                // selection is read again for the end index and goes through the same
                // initialization check.
                TrackTrimSelection currentSelection = trimDialog.selection;
                if (currentSelection == null) {
                    ComposeParcelUtils.throwUninitializedProperty("selection");
                    throw null;
                }
                Pair2 endPair = new Pair2("track_trim_end", currentSelection.endIndex);
                TrackTrimSnapshot snapshot = trimDialog.snapshot;
                if (snapshot == null) {
                    ComposeParcelUtils.throwUninitializedProperty("snapshot");
                    throw null;
                }
                // The listener on the parent manager receives one Bundle built from the four
                // pairs. computeDigest runs at click time, so the signature reflects the snapshot
                // as it stands then.
                resultManager.setFragmentResult("track_trim_selection", Hashing.toBundle(new Pair2[]{
                        uuidPair,
                        startPair,
                        endPair,
                        new Pair2("track_trim_signature", snapshot.computeDigest())})
                );
                break;
            default:
                // Covers every caseId other than 0.
                owner.dismiss();
                break;
        }
    }
}
