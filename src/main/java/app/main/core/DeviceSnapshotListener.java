package app.main.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Takes the ids of the device's cached "fmg" documents into AppState. A failed read (nothing cached) leaves them
 * as they were.
 */
public final class DeviceSnapshotListener implements OnCompleteListener<QuerySnapshot> {
    public final AppState state;

    public DeviceSnapshotListener(AppState state) {
        this.state = state;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        state.deviceDocumentIds.clear();
        for (DocumentSnapshot document : task.getResult().getDocuments()) {
            state.deviceDocumentIds.add(document.getId());
        }
    }
}
