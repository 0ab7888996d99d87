/*
 * One dialog button listener shared by many screens. The kind byte picks a branch, and target is
 * cast to the type that branch needs. The branches start backup, purchase or coroutine work, close
 * dialogs, launch camera or image pickers, compose a support email, reset a track trim, or save
 * wiki tag filters. Each branch reads its own state from the target and returns at its end; none
 * falls through.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.BackupActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlinx.coroutines.Job;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 to 8 have their own branches; any other value goes to the default branch, which
     * expects a WikiTagsDialogFragment.
     */
    public final byte kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public DialogClickListener2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BackupActivity backupActivity = (BackupActivity) this.target;
                int i2 = BackupActivity.initialValue;
                AuthViewModel viewModel = backupActivity.getViewModel();
                // The backup coroutine is created with flag true and this view model, then handed
                // to launchWithRepository; the dialog is not dismissed here.
                viewModel.launchWithRepository(new BackupOperationCoroutine(true, viewModel, null));
                return;
            case 1:
                FragmentActivity supportActivity = (FragmentActivity) this.target;
                // The dialog is cancelled before onBackPressed, so it closes before the activity
                // handles back navigation.
                dialogInterface.cancel();
                supportActivity.onBackPressed();
                return;
            case 2:
                LocalMapsFragment localMapsFragment = (LocalMapsFragment) this.target;
                // A running job is cancelled before the new coroutine starts, so the two do not
                // overlap; a null job is skipped.
                Job animationJob = localMapsFragment.getJob();
                if (animationJob != null) {
                    animationJob.cancel(null);
                }
                dialogInterface.dismiss();
                // The lambda ignores its scope argument and runs ViewModelStartCoroutine kind 0
                // with the given continuation inside the fragment's lifecycle scope.
                CoroutineBuilders.launch(Preconditions5.getLifecycleScope(localMapsFragment), null, null, (s, c) -> new ViewModelStartCoroutine(localMapsFragment, (byte) 0).invoke((kotlin.coroutines.Continuation) c), 3);
                return;
            case 3:
                MapUiController mapUiController = (MapUiController) this.target;
                // The current drawing is finished only in the MEASURE or DRAW phase; in other
                // phases, or with no drawing, only the dismiss below runs.
                if (mapUiController.mapSource.invoke() == LayoutPhase.MEASURE || mapUiController.mapSource.invoke() == LayoutPhase.DRAW) {
                    DrawState2 drawState2 = mapUiController.currentDrawing;
                    if (drawState2 != null) {
                        drawState2.finish();
                    }
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 4:
                MarkerEditDialog markerEditDialog = (MarkerEditDialog) this.target;
                // Button 0 takes a camera photo; any other button opens the picker through
                // pickImageLauncher.
                if (i == 0) {
                    Object result;
                    try {
                        MarkerPhotoStore markerPhotoStore = markerEditDialog.photoStore;
                        if (markerPhotoStore == null) {
                            // This throw happens inside the try, so a missing photoStore ends in
                            // the catch and shows the general error toast.
                            ComposeParcelUtils.throwUninitializedProperty("photoStore");
                            throw null;
                        }
                        File file = new File(markerPhotoStore.cacheDir, "marker_photo_camera");
                        // The cache subdirectory is created on demand; if mkdirs fails, the
                        // IOException takes the same error path.
                        if (!file.exists() && !file.mkdirs()) {
                            throw new IOException("Cannot create camera cache directory");
                        }
                        File createTempFile = File.createTempFile("marker-photo-camera-", ".jpg", file);
                        result = createTempFile;
                        // The path is recorded before the launch, so a failure in the steps below
                        // can delete the temp file.
                        markerEditDialog.cameraPath = createTempFile.getAbsolutePath();
                        // If no FileProvider is registered for the package name plus
                        // ".fileprovider", getUriForFile throws and the catch handles it.
                        Uri uri = FileProvider.getUriForFile(markerEditDialog.requireContext(),
                                markerEditDialog.requireContext().getPackageName() + ".fileprovider", createTempFile);
                        markerEditDialog.cameraLauncher.launch(uri, null);
                    } catch (Throwable th) {
                        result = new Failure3(th);
                    }
                    // On failure, any temp file already created is deleted and cameraPath cleared
                    // before the toast, so no stale path is left behind.
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        String str = markerEditDialog.cameraPath;
                        if (str != null) {
                            new File(str).delete();
                        }
                        markerEditDialog.cameraPath = null;
                        markerEditDialog.showToast(R.string.err_general);
                    }
                    return;
                }
                ActivityResultLauncher delegatingOperation2 = markerEditDialog.pickImageLauncher;
                ImageOnlyMediaType mediaType = ImageOnlyMediaType.INSTANCE;
                ImageAndVideoMediaType defaultMediaType = ImageAndVideoMediaType.INSTANCE;
                int maxLimit = PlatformCompat3.getPickImagesMaxLimit();
                PlatformCompat3.getPickImagesMaxLimit();
                SlotEntry slotEntry = new SlotEntry();
                slotEntry.target = defaultMediaType;
                PlatformCompat3.getPickImagesMaxLimit();
                slotEntry.target = mediaType;
                slotEntry.size = maxLimit;
                // By launch time the request's media type is image-only, and its size is the
                // platform's maximum pick count.
                delegatingOperation2.launch(slotEntry, null);
                return;
            case 5:
                final OnlineMapsFragment onlineMapsFragment = (OnlineMapsFragment) this.target;
                AppConstants appConstants = AppConstants.INSTANCE;
                // If purchases are blocked for unauthorized apps and one was found, an error is
                // shown and logged and no purchase starts.
                if (BaseHost.getHost(onlineMapsFragment.requireContext()).getCurrentState().blockPurchasesIfUnauthorizedApps && appConstants.piracyDetected) {
                    Toast.makeText(onlineMapsFragment.requireContext(), onlineMapsFragment.getResources().getString(R.string.err_general), 1).show();
                    LogRouter.getInstance().logEvent("eMsg", "0xU0");
                    return;
                }
                // A null purchase manager shows a short error toast; otherwise a purchase for
                // "cacheonlinemap" starts on the hosting activity.
                PurchaseManager purchaseManager = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(onlineMapsFragment.requireContext()).valueHolder).value;
                if (purchaseManager != null) {
                    purchaseManager.launchPurchase(onlineMapsFragment.requireActivity(), "cacheonlinemap");
                    return;
                } else {
                    Toast.makeText(onlineMapsFragment.getContext(), R.string.err_general, 0).show();
                    return;
                }
            case 6:
                final SendMessageDialog sendMessageDialog = (SendMessageDialog) this.target;
                ViewStateHolder2 viewStateHolder2 = sendMessageDialog.binding;
                viewStateHolder2.getClass();
                String obj = ((EditText) viewStateHolder2.primary).getText().toString();
                ViewStateHolder2 viewStateHolder22 = sendMessageDialog.binding;
                viewStateHolder22.getClass();
                // Region and message are wrapped in HTML paragraphs and parsed with Html.fromHtml;
                // toString below drops the markup, so the body is plain text.
                Spanned fromHtml = Html.fromHtml(CommonUtils3.concatFive("<p>Region: ", obj, " </p> <p>Message: ", ((EditText) viewStateHolder22.secondary).getText().toString(), " </p>"), 0);
                AppConstants.INSTANCE.getClass();
                // The subject joins a fixed prefix with the device name, system version and user
                // locale.
                final String str3 = HashUtils.startBuilder("New Request from Atlas App ", AppConstants.getDeviceName(), " [", AppConstants.systemVersion, "] 2.4.3 (885) GPE ")
                        .append(AppConstants.userLocale).toString();
                try {
                    final Context context = sendMessageDialog.requireContext();
                    RequestBuilder2 requestBuilder2 = new RequestBuilder2(context, (byte) 3);
                    // The fixed recipient is checked against Patterns.EMAIL_ADDRESS before it is
                    // added; a mismatch throws, and the catch below turns it into a toast.
                    if (!Patterns.EMAIL_ADDRESS.matcher("help+req@support.example").matches()) {
                        throw new IllegalArgumentException("Argument is not a valid email address (according to Patterns.EMAIL_ADDRESS)");
                    }
                    ((LinkedHashSet) requestBuilder2.toAddresses).add("help+req@support.example");
                    requestBuilder2.setSubject(str3);
                    requestBuilder2.setBody(fromHtml.toString());
                    requestBuilder2.sendEmail();
                    return;
                } catch (Exception e) {
                    // Any exception while building or sending the email is logged and shown as the
                    // email client error toast.
                    CallbackRegistry.EMPTY_ENTRY.log("email error: " + e);
                    Toast.makeText(sendMessageDialog.requireActivity(), R.string.email_client_err_msg, 0).show();
                    return;
                }
            case 7:
                final TrackTrimDialog trackTrimDialog = (TrackTrimDialog) this.target;
                // The stored trim range, data and signature are cleared before the refresh and the
                // restarted trim, so both run with no trim.
                trackTrimDialog.trimRange = null;
                trackTrimDialog.trimData = null;
                trackTrimDialog.trimSignature = null;
                trackTrimDialog.refreshTrimInfo();
                trackTrimDialog.startTrim();
                return;
            case 8:
                ((WikiPlaceDialog) this.target).dismiss();
                return;
            default:
                WikiTagsDialogFragment wikiTagsDialogFragment = (WikiTagsDialogFragment) this.target;
                // tags must be an ArrayList of WikiKeywordFilter; the loop below casts each
                // element to that type.
                ArrayList arrayList = (ArrayList) wikiTagsDialogFragment.tags;
                CallbackRegistry.EMPTY_ENTRY.log("saveTagsToPref");
                KeywordFilterStore keywordFilterStore = wikiTagsDialogFragment.filterSettingsRepository;
                if (keywordFilterStore == null) {
                    // This check sits outside any try, so a missing repository throws before
                    // anything is saved.
                    ComposeParcelUtils.throwUninitializedProperty("filterSettingsRepository");
                    throw null;
                }
                // Keywords are normalized before saving. dialogInterface must be a Dialog holding
                // the switch view.
                keywordFilterStore.save(KeywordFilterStore.normalizeKeywords(arrayList));
                // The show-unmatched switch is kept under the key that the store's load reads.
                ((SharedPreferences) keywordFilterStore.preferences.value).edit().putBoolean("wikiShowsUnmatchedObjects",
                        ((CompoundButton) ((Dialog) dialogInterface).findViewById(R.id.switch_show_unmatched)).isChecked()).apply();
                // The selected tags are replaced with a new set of each filter's text;
                // LinkedHashSet drops duplicates and keeps first-seen order.
                AppConstants appConstants2 = wikiTagsDialogFragment.selectedTags;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (WikiKeywordFilter filter : (ArrayList<WikiKeywordFilter>) arrayList) {
                    linkedHashSet.add(filter.text);
                }
                appConstants2.wikiTags = linkedHashSet;
                // An empty result under "wiki_tags_apply" tells listeners on the parent fragment
                // manager to apply the saved tags.
                wikiTagsDialogFragment.getParentFragmentManager().setFragmentResult("wiki_tags_apply", Bundle.EMPTY);
                return;
        }
    }
}
