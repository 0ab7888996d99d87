/*
 * Connects a BackupActivity to two streams of values. With kind 0 it renders each UI state onto
 * the activity's bound views. With any other kind it turns one-off backup events into toasts, a
 * confirmation dialog or closing the activity. transform receives each value. create returns a
 * function reference that names the activity method for the role, render or handleEvent, and
 * equals and hashCode both go through that reference. The only state is the final activity and
 * kind, so an instance keeps one role for its whole life.
 */
package unnamed;

import android.text.format.Formatter;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.BackupActivity;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;

public final class BackupUiObserver implements SuspendTransform, Factory {
    public final BackupActivity activity;
    /**
     * Selects the role: 0 renders state and every other value handles events. The constructor
     * accepts any byte.
     */
    public final byte kind;

    public BackupUiObserver(BackupActivity backupActivity, byte b) {
        this.kind = b;
        this.activity = backupActivity;
    }

    /**
     * Two instances are equal when the other object is both a SuspendTransform and a Factory and
     * its create() result equals this one's, so observers with the same activity and role compare
     * equal. Both switch branches apply the same test.
     */
    @Override
    public final boolean equals(Object obj) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 0:
                if ((obj instanceof SuspendTransform) && (obj instanceof Factory)) {
                    z = create().equals(((Factory) obj).create());
                }
                break;
            default:
                if ((obj instanceof SuspendTransform) && (obj instanceof Factory)) {
                    z = create().equals(((Factory) obj).create());
                }
                break;
        }
        return z;
    }

    /**
     * Dispatches on kind and returns Unit.INSTANCE after handling the value. It returns null after
     * DispatchHelper.throwNoWhenBranch when an ordinal or event matches none of the handled cases.
     * The continuation argument is never read.
     */
    @Override // unnamed.SuspendTransform
    public final Object transform(Object obj, Continuation3 continuation3) {
        byte b = this.kind;
        BackupActivity backupActivity = this.activity;
        switch (b) {
            case 0:
                // The value is cast without a check, so a kind-0 observer must only receive
                // AuthUiState objects; anything else throws ClassCastException here.
                AuthUiState showContent = (AuthUiState) obj;
                int i = BackupActivity.initialValue;
                ActivityBackupBinding backupBinding = backupActivity.binding;
                String string2 = null;
                // activity.binding is read and checked again before each view group. A null
                // binding is reported through throwUninitializedProperty with the property name,
                // and the throw null keeps the branch from going on.
                if (backupBinding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // Start is enabled only while no task is running, that is, while taskStatus is
                // null.
                backupBinding.startButton.setEnabled(showContent.taskStatus == null);
                ActivityBackupBinding backupBinding2 = backupActivity.binding;
                if (backupBinding2 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // Restore also needs a cloud backup that is not known to be missing. For example,
                // taskStatus null with availability NOT_FOUND leaves restore disabled while start
                // stays enabled.
                backupBinding2.restoreButton.setEnabled(
                        showContent.taskStatus == null && showContent.availability != AvailabilityState.NOT_FOUND);
                ActivityBackupBinding backupBinding3 = backupActivity.binding;
                if (backupBinding3 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView = backupBinding3.statusText;
                BackupProgress taskStatus = showContent.taskStatus;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the status line takes no
                // space while idle.
                textView.setVisibility(taskStatus != null ? 0 : 8);
                if (taskStatus != null) {
                    // Maps the taskStatus ordinal to a message: 0 keeps the preparing default, 1
                    // is uploading, 2 is downloading and 3 is restoring. Any higher ordinal
                    // reaches throwNoWhenBranch.
                    int ordinal = taskStatus.ordinal();
                    int i2 = R.string.backup_status_preparing;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    DispatchHelper.throwNoWhenBranch();
                                    return null;
                                }
                                i2 = R.string.backup_status_restoring;
                            } else {
                                i2 = R.string.backup_status_downloading;
                            }
                        } else {
                            i2 = R.string.backup_status_uploading;
                        }
                    }
                    string2 = backupActivity.getString(i2);
                    string2.getClass();
                }
                // While idle, string2 stays null, so the text is cleared to empty instead of
                // keeping the previous status.
                if (string2 == null) {
                    string2 = "";
                }
                textView.setText(string2);
                ActivityBackupBinding backupBinding4 = backupActivity.binding;
                if (backupBinding4 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView cloudStatusText = backupBinding4.cloudStatusText;
                // Availability ordinals 0 to 3 map to checking, available, not found and
                // unavailable. Unlike the status, saved-at and size lines, this line's visibility
                // is never changed here.
                int availabilityOrdinal = showContent.availability.ordinal();
                int statusRes;
                if (availabilityOrdinal != 0) {
                    if (availabilityOrdinal != 1) {
                        if (availabilityOrdinal != 2) {
                            if (availabilityOrdinal != 3) {
                                DispatchHelper.throwNoWhenBranch();
                                return null;
                            }
                            statusRes = R.string.backup_cloud_status_unavailable;
                        } else {
                            statusRes = R.string.backup_cloud_status_not_found;
                        }
                    } else {
                        statusRes = R.string.backup_cloud_status_available;
                    }
                } else {
                    statusRes = R.string.backup_cloud_status_checking;
                }
                cloudStatusText.setText(backupActivity.getString(statusRes));
                ActivityBackupBinding backupBinding5 = backupActivity.binding;
                if (backupBinding5 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView2 = backupBinding5.cloudSavedText;
                CloudBackupMetadata cloudBackupMetadata = showContent.cloudMetadata;
                // The saved-at line appears only when both the metadata and its
                // lastModifiedEpochMillis are present. If either is null, the line is hidden and
                // its text cleared.
                Number valueOf = cloudBackupMetadata == null ? null : cloudBackupMetadata.lastModifiedEpochMillis;
                textView2.setVisibility(valueOf == null ? 8 : 0);
                String string3 = null;
                if (valueOf != null) {
                    long longValue = valueOf.longValue();
                    // Formats the epoch millis in the default locale and time zone with a medium
                    // date and a short time (DateFormat styles 2 and 3), then inserts the result
                    // into the backup_cloud_saved_at template.
                    string3 = backupActivity.getString(R.string.backup_cloud_saved_at,
                            new Object[]{
                                    DateFormat.getDateTimeInstance(2, 3).format(new Date(longValue))
                    });
                }
                textView2.setText(string3 == null ? "" : string3);
                ActivityBackupBinding backupBinding6 = backupActivity.binding;
                if (backupBinding6 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView3 = backupBinding6.cloudSizeText;
                CloudBackupMetadata cloudBackupMetadata2 = showContent.cloudMetadata;
                // Size follows the same pattern as the saved-at line: formatShortFileSize turns
                // the byte count into a short unit string for the view's context before it goes
                // into backup_cloud_size.
                Number valueOf2 = cloudBackupMetadata2 == null ? null : cloudBackupMetadata2.sizeBytes;
                textView3.setVisibility(valueOf2 == null ? 8 : 0);
                String string4 = null;
                if (valueOf2 != null) {
                    long longValue2 = valueOf2.longValue();
                    string4 = backupActivity.getString(R.string.backup_cloud_size,
                            new Object[]{
                                    Formatter.formatShortFileSize(textView3.getContext(), longValue2)
                    });
                }
                textView3.setText(string4 == null ? "" : string4);
                // The progress indicator follows the same condition as the buttons: it is shown
                // exactly while a task status is present.
                if (showContent.taskStatus != null) {
                    backupActivity.showProgress();
                } else {
                    backupActivity.hideProgress();
                }
                return Unit.INSTANCE;
            default:
                // Other kinds expect BackupEvent values. Singleton events are matched by equality
                // in this order, and only ImportSummary is matched by type because it carries
                // data.
                BackupEvent backupEvent = (BackupEvent) obj;
                int i3 = BackupActivity.initialValue;
                if (ComposeParcelUtils.nullSafeEquals(backupEvent, FullBackupState.INSTANCE)) {
                    backupActivity.showToast(R.string.success_results);
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, DifferentialBackupState.INSTANCE)) {
                    backupActivity.showToast(R.string.backup_empty_data);
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, IncrementalBackupState.INSTANCE)) {
                    // The overwrite case asks for confirmation instead of acting. Cancel has no
                    // listener and only dismisses the dialog, while the positive button hands off
                    // to a DialogClickListener2 bound to the activity.
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(backupActivity);
                    dialogBuilder.setTitle(R.string.backup_overwrite_title);
                    dialogBuilder.setMessage(R.string.backup_overwrite_message);
                    dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    dialogBuilder.setPositiveButton(R.string.backup_overwrite_action,
                            new DialogClickListener2(backupActivity, (byte) 0));
                    dialogBuilder.show();
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, NoBackupData.INSTANCE)) {
                    backupActivity.showToast(R.string.msg_no_backup_data);
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, GeneralError.INSTANCE)) {
                    backupActivity.showToast(R.string.err_general);
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, CloudLimitExceeded.INSTANCE)) {
                    backupActivity.showToast(R.string.backup_cloud_limit_exceeded);
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, UnsupportedVersion.UNSUPPORTED_VERSION)) {
                    backupActivity.showToast(R.string.backup_unsupported_version);
                } else if (ComposeParcelUtils.nullSafeEquals(backupEvent, UserUnavailable.INSTANCE)) {
                    // After logging and showing a general error toast, the activity is finished,
                    // so no further work happens on this screen.
                    LogRouter.getLogger().log("Firebase user is unavailable in BackupActivity");
                    backupActivity.showToast(R.string.err_general);
                    backupActivity.finish();
                } else if (backupEvent instanceof ImportSummary) {
                    // The summary template receives the seven ImportStats fields in order, first
                    // through seventh, and is shown as a long toast (duration 1).
                    ImportStats stats = ((ImportSummary) backupEvent).stats;
                    String string5 = backupActivity.getString(R.string.kmz_import_summary, new Object[]{
                            stats.first, stats.second, stats.third, stats.fourth, stats.fifth, stats.sixth,
                            stats.seventh
                    });
                    string5.getClass();
                    Toast.makeText(backupActivity, string5, 1).show();
                } else {
                    // An unrecognised event type ends in throwNoWhenBranch; the null return is
                    // reached only if that call returns.
                    DispatchHelper.throwNoWhenBranch();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Hashes the same create() result that equals compares, which keeps the two consistent.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return create().hashCode();
            default:
                return create().hashCode();
        }
    }

    /**
     * Builds a new TypedKey on each call that names the activity method for this kind, render for
     * kind 0 and handleEvent otherwise, together with its JVM signature string. Equality of these
     * keys is what makes observers comparable.
     */
    @Override // unnamed.Factory
    public final kotlin.Function create() {
        byte b = this.kind;
        BackupActivity backupActivity = this.activity;
        switch (b) {
            case 0:
                return new TypedKey(2, backupActivity, BackupActivity.class, "render", "render(Lcom/ralbemex/ralbemex/account/backup/BackupUiState;)V", 4);
            default:
                return new TypedKey(2, backupActivity, BackupActivity.class, "handleEvent", "handleEvent(Lcom/ralbemex/ralbemex/account/backup/BackupEvent;)V", 4);
        }
    }
}
