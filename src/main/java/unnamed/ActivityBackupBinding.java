package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_backup. BackupActivity reads them under their ids (root, backupDataBtn,
 * restoreDataBtn …); BackupUiObserver and InsetsPaddingListener2 read the same views under the
 * names rootView, startButton, restoreButton, statusText and cloud*Text.
 */
public final class ActivityBackupBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final TextView accountContext;
    public final MaterialButton backupDataBtn;
    public final MaterialButton startButton;
    public final TextView cloudSavedAt;
    public final TextView cloudSavedText;
    public final TextView cloudSize;
    public final TextView cloudSizeText;
    public final TextView cloudStatus;
    public final TextView cloudStatusText;
    public final TextView operationStatus;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final MaterialButton restoreDataBtn;
    public final MaterialButton restoreButton;

    public ActivityBackupBinding(LinearLayout root, TextView accountContext, MaterialButton backupDataBtn, TextView cloudSavedAt, TextView cloudSize, TextView cloudStatus, TextView operationStatus, ProgressBar progressBar, MaterialButton restoreDataBtn) {
        this.root = root;
        this.rootView = root;
        this.accountContext = accountContext;
        this.backupDataBtn = backupDataBtn;
        this.startButton = backupDataBtn;
        this.cloudSavedAt = cloudSavedAt;
        this.cloudSavedText = cloudSavedAt;
        this.cloudSize = cloudSize;
        this.cloudSizeText = cloudSize;
        this.cloudStatus = cloudStatus;
        this.cloudStatusText = cloudStatus;
        this.operationStatus = operationStatus;
        this.statusText = operationStatus;
        this.progressBar = progressBar;
        this.restoreDataBtn = restoreDataBtn;
        this.restoreButton = restoreDataBtn;
    }
}
