/*
 * Turns results into view-model calls on the owning JournalActivity. An OK activity result with a
 * data URI starts a GPX import, and an OK result without one shows an error. A fragment result
 * carrying a track_uuid string is dispatched to the journal view model as a TrackChangedEvent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import com.ralbemex.ralbemex.journal.JournalActivity;

/**
 * Receives activity and fragment results for {@link JournalActivity}.
 */
public final class JournalResultListener
        implements Consumer3, FragmentResultListener {
    public final JournalActivity activity;

    public JournalResultListener(JournalActivity journalActivity) {
        this.activity = journalActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK; cancelled results and other result codes are ignored without
        // any feedback.
        if (activityResult.resultCode == -1) {
            Intent intent = activityResult.data;
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            if (data != null) {
                this.activity.getImportViewModel().importGpx(data);
                return;
            }
            this.activity.showError();
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // The request key is not checked, so any fragment result with a track_uuid string triggers
        // the event; a bundle without that key does nothing.
        String string = bundle.getString("track_uuid");
        if (string != null) {
            this.activity.getJournalViewModel().dispatchEvent(new TrackChangedEvent(string));
        }
    }
}
