/*
 * Handles download events for the product page, acting only on the download whose tag matches the
 * open map's file name. Progress events update the shared view-model state and the progress views.
 * Failure resets the button to Download, reports to analytics and clears the download record.
 * Success moves the finished temp file into the maps directory, validating it before and after,
 * then reports the outcome and either shows the open button or hands an error to the view model.
 * onProgress and onSuccess return at once when the activity's isReady flag is set, while onFailed
 * then only resets the UI state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.DownloadListener;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.Unit;

public final class MapDownloadListener extends DownloadListener {
    /**
     * Every callback reads the activity's mapInfo, binding, view model and analytics; the listener
     * keeps no other state of its own.
     */
    public final ProductPageActivity activity;

    public MapDownloadListener(ProductPageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean filter(DownloadInfo downloadInfo) {
        // Ties the listener to one download by comparing the download's tag with the file name of
        // the map the activity shows.
        String tag = downloadInfo.getTag();
        MapInfo mapInfo = this.activity.mapInfo;
        return NameUtils.matches(tag, mapInfo.fileName);
    }

    @Override
    public final void onProgress(int n) {
        // Once the activity is ready, progress events are ignored and leave the views untouched.
        if (this.activity.isReady) {
            return;
        }
        CallbackRegistry.EMPTY_ENTRY.logDebug("onProgress %s", n);
        this.activity.hideProgress();

        // Other code writes this state too, so the swap uses compare-and-set; a change made
        // between the read and the swap is kept, not overwritten.
        MutableState uiState = this.activity.getViewModel().uiState;
        Object state;
        // Retry until the copied state replaces the current one atomically
        do {
            state = uiState.getValue();
        } while (!uiState.compareAndSet(state, ProductPageUiState.copy((ProductPageUiState) state, false, 23)));

        // The speed text comes from the listener's current DownloadInfo, not from the progress
        // argument.
        DownloadInfo info = this.getDownloadInfo();
        ProductBinding binding = this.activity.binding;
        // The binding is re-read and checked before each view write. An unset binding always ends
        // the call with an exception, either from the helper or from the throw null after it.
        if (binding == null) {
            ObjectEquality.throwUninitializedProperty("mBinding");
            throw null;
        }

        binding.countText.setText(info.getSpeed());
        // A value of -1 is shown as 0, so both the bar and the percent text read 0 instead of -1.
        if (n == -1) {
            n = 0;
        }

        binding = this.activity.binding;
        if (binding == null) {
            ObjectEquality.throwUninitializedProperty("mBinding");
            throw null;
        }

        binding.progressBar.setProgress(n);
        binding = this.activity.binding;
        if (binding == null) {
            ObjectEquality.throwUninitializedProperty("mBinding");
            throw null;
        }

        // The same adjusted n fills R.string.percent_progress, so n = 42 puts 42 into the
        // resource's placeholder.
        binding.messageText.setText(this.activity.getResources().getString(R.string.percent_progress, n));
    }

    @Override
    public final void onFailed() {
        String mapId;
        String mapName;
        // With the activity ready, a failure only resets the button to Download and waits for the
        // state update; there is no analytics event, toast or record deletion.
        if (this.activity.isReady) {
            ProductPageUiState downloadState = new ProductPageUiState(AppButtonState.DOWNLOAD, R.string.download, null, 4);
            this.activity.getViewModel().uiState.updateState(null, downloadState);
            this.activity.waitForStateUpdate();
            return;
        }

        MapInfo mapInfo = this.activity.mapInfo;
        // Without mapInfo the failure is not sent to analytics, but the UI reset, the toast and
        // the record deletion below still run.
        if (mapInfo != null) {
            mapId = mapInfo.mapId;
            mapName = mapInfo.getFulMapName();

            FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
            if (analytics == null) {
                ObjectEquality.throwUninitializedProperty("firebaseAnalytics");
                throw null;
            }

            Bundle fBundle = new Bundle();
            fBundle.putString("item_id", mapId);
            fBundle.putString("item_name", mapName);
            // The reason is fixed here, unlike failures in onSuccess, which report the error's
            // name.
            fBundle.putString("reason_code", "observer_failed");
            analytics.logEvent("download_fail", fBundle);
        }

        ProductPageUiState downloadState = new ProductPageUiState(AppButtonState.DOWNLOAD, R.string.download, null, 4);
        this.activity.getViewModel().uiState.updateState(null, downloadState);
        this.activity.waitForStateUpdate();
        Toast.makeText(this.activity, R.string.err_msg_download_failed, 0).show();

        mapInfo = this.activity.mapInfo;
        // With no mapInfo the record is deleted by the DownloadInfo id, so the failed download is
        // still removed from Pump.
        mapId = mapInfo != null ? mapInfo.mapId : this.getDownloadInfo().getId();
        Pump.deleteById(mapId);
    }

    @Override
    public final void onSuccess() {
        String mapId;
        // A ready activity ignores success events entirely and leaves the files and the download
        // record as they are.
        if (this.activity.isReady) {
            return;
        }

        ProductPageActivity activity = this.activity;
        MapInfo mapInfo = activity.mapInfo;
        // Without mapInfo there is no target file name, so nothing is moved. Only the download
        // record is deleted, by the DownloadInfo id while mapInfo is still null.
        if (mapInfo == null) {
            MapInfo currentMapInfo = activity.mapInfo;
            Pump.deleteById(currentMapInfo != null ? currentMapInfo.mapId : this.getDownloadInfo().getId());
            return;
        }

        MapFileManager repository = activity.downloadFileRepository;
        if (repository == null) {
            ObjectEquality.throwUninitializedProperty("downloadFileRepository");
            throw null;
        }

        // The move below ends in one result: a FailureResult holding one of the error singletons
        // listed here, or a SuccessResult holding null or the size-mismatch warning.
        File tempFile = repository.getTempFile(mapInfo);
        DownloadedFileSizeMismatch sizeMismatchResult = DownloadedFileSizeMismatch.INSTANCE;
        FileMovePathUnavailable pathRenameResult = FileMovePathUnavailable.INSTANCE;
        CopiedFileUnreadable copyError = CopiedFileUnreadable.EMPTY;
        TempFileUnreadableError tempFileError = TempFileUnreadableError.TEMP_FILE_UNREADABLE;
        TargetFileDeleteFailed deleteFailed = TargetFileDeleteFailed.TARGET_FILE_DELETE_FAILED;
        FileRenameFailed renamedError = FileRenameFailed.INSTANCE;
        EmptyTempFile emptyError = EmptyTempFile.INSTANCE;
        FileMoveInsufficientSpace insufficientSpace = FileMoveInsufficientSpace.INSTANCE;
        FileMoveFallbackFailed fallbackError = FileMoveFallbackFailed.INSTANCE;
        TempFileMissingError tempFileMissingError = TempFileMissingError.INSTANCE;

        Object result;
        // A missing temp file path and a missing maps directory both report the same
        // path-unavailable error.
        if (tempFile == null) {
            result = new FailureResult(pathRenameResult);
        } else {
            File mapDir = AppPaths.getMapsDir(repository.context);
            File newFile = mapDir != null ? new File(mapDir, mapInfo.getFulFileName()) : null;
            if (newFile == null) {
                result = new FailureResult(pathRenameResult);
            } else if (!tempFile.exists()) {
                CallbackRegistry.EMPTY_ENTRY.logError("Rename failed: Source file %s does not exist", tempFile.getAbsolutePath());
                result = new FailureResult(tempFileMissingError);
            } else {
                // The source is validated first. Unreadable and Empty block the move, while
                // SizeMismatch is only logged and then falls through into the Valid branch.
                ValidationResult validationState = MapFileManager.validateCachedFile(tempFile, mapInfo);
                switch (validationState) {
                    case SizeMismatch:
                        CallbackRegistry.EMPTY_ENTRY.logWarn("Source temp file size mismatch. path=%s bytes=%d expectedMb=%s",
                                tempFile.getAbsolutePath(), tempFile.length(), mapInfo.fileSize);
                    case Valid:
                        // A size mismatch found before the move is kept here, so a Valid check
                        // after the move still ends in a success that carries the mismatch
                        // warning.
                        DownloadedFileSizeMismatch renameResult = validationState == ValidationResult.SizeMismatch ? sizeMismatchResult : null;
                        // An existing target is deleted first; if that delete fails, nothing is
                        // moved and the temp file stays where it is.
                        if (newFile.exists() && !newFile.delete()) {
                            CallbackRegistry.EMPTY_ENTRY.logError("Rename failed: could not delete existing target file %s",
                                    newFile.getAbsolutePath());
                            result = new FailureResult(deleteFailed);
                        } else if (tempFile.renameTo(newFile)) {
                            // After a successful rename the target is checked again. Valid keeps
                            // the earlier warning and SizeMismatch sets it. Any other result
                            // deletes the moved file and fails, so no copy of the download
                            // remains.
                            ValidationResult afterRenameValidation = MapFileManager.validateCachedFile(newFile, mapInfo);
                            switch (afterRenameValidation) {
                                case Valid:
                                    CallbackRegistry.EMPTY_ENTRY.logDebug("File successfully renamed to: %s", newFile.getName());
                                    result = new SuccessResult(renameResult);
                                    break;
                                case SizeMismatch:
                                    TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                                    logger.logWarn("Renamed file size mismatch. path=%s bytes=%d expectedMb=%s",
                                            newFile.getAbsolutePath(), newFile.length(), mapInfo.fileSize);
                                    logger.logDebug("File successfully renamed to: %s", newFile.getName());
                                    result = new SuccessResult(sizeMismatchResult);
                                    break;
                                default:
                                    newFile.delete();
                                    result = new FailureResult(renamedError);
                            }
                        } else {
                            // Copying needs the file's size plus 8 MiB of headroom
                            long requiredSpace = tempFile.length() + (long) 8388608;
                            File parentDir = newFile.getParentFile();
                            // A target with no parent directory counts as 0 free bytes, so the
                            // copy is always skipped then. Example: a 104857600-byte temp file
                            // needs 113246208 free bytes before it is copied.
                            long availableSpace = parentDir != null ? parentDir.getUsableSpace() : 0L;
                            if (availableSpace < requiredSpace) {
                                CallbackRegistry.EMPTY_ENTRY.logError(
                                        "Rename failed and fallback skipped due to low space. required=%d free=%d",
                                        requiredSpace, availableSpace);
                                result = new FailureResult(insufficientSpace);
                            } else {
                                Exception fallbackFailure = null;
                                // This fallback runs when rename fails. It streams the temp file
                                // into the target. On an error each open stream is passed with
                                // that error to MathUtils.closeFinally before the error is
                                // rethrown.
                                try {
                                    FileInputStream fileCopy = new FileInputStream(tempFile);
                                    try {
                                        FileOutputStream copy = new FileOutputStream(newFile);
                                        try {
                                            BoundsUtils.copyTo(fileCopy, copy);
                                            // sync forces the written bytes to the device before
                                            // the temp file is deleted below.
                                            copy.getFD().sync();
                                            Unit unit = Unit.INSTANCE;
                                        } catch (Throwable copyFailure) {
                                            MathUtils.closeFinally(copy, copyFailure);
                                            throw copyFailure;
                                        }
                                        copy.close();
                                    } catch (Throwable outputFailure) {
                                        MathUtils.closeFinally(fileCopy, outputFailure);
                                        throw outputFailure;
                                    }
                                    fileCopy.close();

                                    // The temp file is deleted only after a complete copy; if that
                                    // delete fails the move still counts as done and only a
                                    // warning is logged.
                                    if (!tempFile.delete()) {
                                        CallbackRegistry.EMPTY_ENTRY.logWarn("Fallback copy succeeded, but temp file was not deleted: %s",
                                                tempFile.getAbsolutePath());
                                    }
                                    CallbackRegistry.EMPTY_ENTRY.logWarn("File moved via fallback copy after rename failure: %s",
                                            newFile.getName());
                                } catch (Exception e) {
                                    // Only Exception subclasses are caught and turned into a
                                    // failure; an Error rethrown by the inner blocks leaves
                                    // onSuccess.
                                    fallbackFailure = e;
                                }

                                if (fallbackFailure != null) {
                                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(fallbackFailure,
                                            "Fallback copy failed after rename failure");
                                    // A failed copy deletes whatever part of the target was
                                    // written.
                                    newFile.delete();
                                    result = new FailureResult(fallbackError);
                                } else {
                                    // The copy is validated like a renamed file. A result other
                                    // than Valid or SizeMismatch deletes the copy and reports the
                                    // copy error.
                                    ValidationResult copyValidation = MapFileManager.validateCachedFile(newFile, mapInfo);
                                    switch (copyValidation) {
                                        case Valid:
                                            result = new SuccessResult(renameResult);
                                            break;
                                        case SizeMismatch:
                                            CallbackRegistry.EMPTY_ENTRY.logWarn(
                                                    "Copied file size mismatch. path=%s bytes=%d expectedMb=%s",
                                                    newFile.getAbsolutePath(), newFile.length(), mapInfo.fileSize);
                                            result = new SuccessResult(sizeMismatchResult);
                                            break;
                                        default:
                                            CallbackRegistry.EMPTY_ENTRY.logError(
                                                    "Fallback copy produced invalid file: %s", newFile.getAbsolutePath());
                                            newFile.delete();
                                            result = new FailureResult(copyError);
                                    }
                                }
                            }
                        }
                        break;
                    case Unreadable:
                        CallbackRegistry.EMPTY_ENTRY.logError("Rename blocked: source temp file unreadable. path=%s",
                                tempFile.getAbsolutePath());
                        result = new FailureResult(tempFileError);
                        break;
                    case Empty:
                        CallbackRegistry.EMPTY_ENTRY.logError("Rename blocked: source temp file is empty. path=%s",
                                tempFile.getAbsolutePath());
                        result = new FailureResult(emptyError);
                        break;
                    default:
                        DispatchHelper.throwNoWhenBranchMatched();
                        return;
                }
            }
        }

        activity.waitForStateUpdate();
        FirebaseAnalytics firebaseAnalytics;
        if (result instanceof FailureResult) {
            String failedMapId = mapInfo.mapId;
            String failedMapName = mapInfo.getFulMapName();

            AbstractLogHandler error = ((FailureResult) result).error;
            // The error's name becomes the reason_code; a null or empty name leaves that key out
            // of the event.
            String reason = error.name;
            FirebaseAnalytics firebaseAnalytics1 = Analytics.firebaseAnalytics;
            if (firebaseAnalytics1 == null) {
                ObjectEquality.throwUninitializedProperty("firebaseAnalytics");
                throw null;
            }

            Bundle fBundle1 = new Bundle();
            fBundle1.putString("item_id", failedMapId);
            fBundle1.putString("item_name", failedMapName);
            if (!(reason == null || reason.length() == 0)) {
                fBundle1.putString("reason_code", reason);
            }
            firebaseAnalytics1.logEvent("download_fail", fBundle1);
            // A failed move resets the button to Download and passes the error to the view model
            // as an action from the download source.
            ProductPageUiState downloadState = new ProductPageUiState(AppButtonState.DOWNLOAD, R.string.download, null, 4);
            activity.getViewModel().uiState.updateState(null, downloadState);
            ProductButtonViewModel.requestAction$default(activity.getViewModel(), error, ErrorSource.DOWNLOAD, null, 12);
        } else {
            if (!(result instanceof SuccessResult)) {
                DispatchHelper.throwNoWhenBranchMatched();
                return;
            }

            SuccessResult success = (SuccessResult) result;
            // Only the size-mismatch warning leads to the user-facing notice; a success carrying
            // null goes straight on to showing the open button.
            if (success.data != null && success.data.equals(sizeMismatchResult)) {
                ValueHolder9 reporter = activity.analyticsHelper;
                if (reporter == null) {
                    ObjectEquality.throwUninitializedProperty("productErrorReporter");
                    throw null;
                }

                String devId = AppConstants.deviceId;
                // The reporter supplies both the context for the long toast and an optional
                // analytics instance. When that instance is null, only the warning event is
                // skipped; the toast and the LogRouter line still happen.
                Context ctx = (ProductPageActivity) reporter.value;
                Object[] args = new Object[]{((AbstractLogHandler) success.data).name};
                String errorMessage = ctx.getString(R.string.error_has_occurred_withcode, args);
                Toast.makeText(ctx, errorMessage, 1).show();

                LogRouter.getInstance().log("warning:" + ((AbstractLogHandler) success.data).name);
                Bundle fBundle2 = new Bundle();
                fBundle2.putString("warning", ((AbstractLogHandler) success.data).name);
                fBundle2.putString("dev_id", devId);
                firebaseAnalytics = (FirebaseAnalytics) reporter.holder;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("map_download_warning", fBundle2);
                }
            }

            activity.getViewModel().showOpenButton();
            // A download marked pending also launches a FreeMapGrantTask for this map in the
            // activity's lifecycle scope.
            if (activity.isPendingDownload) {
                CoroutineLauncher.launch(Preconditions3.lifecycleScope(activity), null, null,
                        new FreeMapGrantTask(activity.listenerRegistry, mapInfo), 3);
            }

            mapId = mapInfo.mapId;
            String mapName1 = mapInfo.getFulMapName();

            firebaseAnalytics = Analytics.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                ObjectEquality.throwUninitializedProperty("firebaseAnalytics");
                throw null;
            }

            // A success is logged twice: download_success through the shared Analytics instance,
            // and map_downloaded through the activity's own FirebaseAnalytics.
            Bundle fBundle3 = new Bundle();
            fBundle3.putString("item_id", mapId);
            fBundle3.putString("item_name", mapName1);
            firebaseAnalytics.logEvent("download_success", fBundle3);

            mapName1 = mapInfo.getFulMapName();
            mapId = mapInfo.mapId;
            Bundle fBundle4 = new Bundle();
            fBundle4.putString("map_name", mapName1);
            fBundle4.putString("map_id", mapId);
            activity.firebaseAnalytics.logEvent("map_downloaded", fBundle4);

            mapId = mapInfo.mapId;
            Pump.deleteById(mapId);
        }

        MapInfo currentMapInfo = activity.mapInfo;
        // This runs after both outcomes, so a failed move also drops the download record. After a
        // success it repeats the delete above when mapInfo still holds the same id.
        Pump.deleteById(currentMapInfo.mapId);
    }
}
