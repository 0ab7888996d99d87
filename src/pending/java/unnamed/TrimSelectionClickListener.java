package unnamed;

import android.content.DialogInterface;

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
                ResultManager resultManager = trimDialog.resultManager();
                // A missing track_uuid is sent as an empty string rather than null.
                String uuid = trimDialog.requireArgs().getString("track_uuid");
                Pair2 uuidPair = new Pair2("track_trim_uuid", uuid == null ? "" : uuid);
                TrimSelection selection = trimDialog.selection;
                // selection and snapshot must be set before the click; throwUninitialized raises
                // the error, and the throw that follows cannot be reached.
                if (selection == null) {
                    ComposeParcelUtils.throwUninitialized("selection");
                    throw null;
                }
                Pair2 startPair = new Pair2("track_trim_start", selection.startIndex);
                TrimSelection currentSelection = trimDialog.selection;
                if (currentSelection == null) {
                    ComposeParcelUtils.throwUninitialized("selection");
                    throw null;
                }
                Pair2 endPair = new Pair2("track_trim_end", currentSelection.endIndex);
                TrimSnapshot snapshot = trimDialog.snapshot;
                if (snapshot == null) {
                    ComposeParcelUtils.throwUninitialized("snapshot");
                    throw null;
                }
                resultManager.setResult("track_trim_selection", Hashing.toBundle(new Pair2[]{
                        uuidPair,
                        startPair,
                        endPair,
                        new Pair2("track_trim_signature", snapshot.computeDigest())})
                );
                break;
            default:
                owner.close(false, false);
                break;
        }
    }
}
