/*
 * Handles a dialog button click for one of several dialogs, chosen by kind. host and payload are
 * cast to the types that kind expects, so a mismatched pair throws ClassCastException on click.
 * Kinds 0 to 3 handle a purchase prompt, a photo item, a delete confirmation and a list pick, and
 * any other kind checks a typed redeem code. Longer work is launched as a coroutine in the host's
 * lifecycle scope, so the click handler itself returns at once.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.UserAccountActivity;

import java.util.regex.Pattern;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object host;
    public final Object payload;

    public DialogClickListener(Object host, Object payload, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean isValidCode;
        switch (this.kind) {
            case 0:
                FragmentActivity supportActivity = (FragmentActivity) this.host;
                OwnMapsPrompt ownMapsPrompt = (OwnMapsPrompt) this.payload;
                // The purchase goes ahead unless two things are both true: the current state
                // blocks purchases for unauthorized apps, and the prompt's status reports piracy
                // detected.
                if (!BaseHost.getHost(supportActivity).getCurrentState().blockPurchasesIfUnauthorizedApps || !ownMapsPrompt.status.piracyDetected) {
                    // The purchase manager comes from the app container's value holder and may be
                    // null; in that case a long error toast is shown in place of the purchase.
                    PurchaseManager purchaseManager = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(supportActivity).valueHolder).value;
                    if (purchaseManager != null) {
                        purchaseManager.launchPurchase(supportActivity, "loadownmap");
                        return;
                    } else {
                        Toast.makeText(supportActivity, supportActivity.getString(R.string.err_general), 1).show();
                        return;
                    }
                }
                // Blocked path: shows the same long error toast, logs an "eMsg" event, and records
                // "short_uap_user" as "1" through FirebaseAnalytics.
                Toast.makeText(supportActivity, supportActivity.getString(R.string.err_general), 1).show();
                String str = "";
                LogRouter.getInstance().logEvent("eMsg", str);
                FirebaseAnalytics.getInstance(supportActivity).new_("short_uap_user", "1");
                return;
            case 1:
                PhotoViewerDialogFragment photoViewerDialogFragment = (PhotoViewerDialogFragment) this.host;
                MarkerPhotoItem markerPhotoItem = (MarkerPhotoItem) this.payload;
                // The coroutine receives both the fragment and the photo item; the click only
                // launches it.
                CoroutineBuilders.launch(Preconditions5.getLifecycleScope(photoViewerDialogFragment), null, null, new UriCoroutine(photoViewerDialogFragment, markerPhotoItem, null, (byte) 24), 3);
                return;
            case 2:
                DeleteConfirmDialogFragment deleteConfirmDialogFragment = (DeleteConfirmDialogFragment) this.host;
                DeleteTarget deleteTarget = (DeleteTarget) this.payload;
                FeatureToggles toggles = deleteConfirmDialogFragment.getFeatureToggles();
                Bundle bundle = new Bundle();
                bundle.putString("target", deleteTarget.kind);
                // Publishes the confirmation under the key "settings_delete_confirmation", with
                // the target's kind stored as "target" in the bundle.
                toggles.publishResult("settings_delete_confirmation", bundle);
                return;
            case 3:
                TrackTrimDialog trackTrimDialog = (TrackTrimDialog) this.host;
                // Here i is the clicked item position, used directly as the index into the payload
                // list.
                ExportFormat trackEntry = (ExportFormat) ((ItemList3) ((ExtendedList) this.payload)).get(i);
                // The save runs with the application context of the dialog's activity. The dialog
                // must still be attached at click time, because getActivity() returns null once
                // the fragment is detached.
                CoroutineBuilders.launch(Preconditions5.getLifecycleScope(trackTrimDialog), null, null, (s, c) -> new SaveTrackContinuation(trackTrimDialog, trackTrimDialog.getActivity().getApplicationContext(), trackEntry).invoke(s, (kotlin.coroutines.Continuation) c), 3);
                return;
            default:
                TypedWrapper typedWrapper = (TypedWrapper) this.host;
                UserAccountActivity userAccountActivity = (UserAccountActivity) this.payload;
                int flags = UserAccountActivity.NO_FLAGS;
                // Empty input returns without any feedback.
                String input = ((EditText) typedWrapper.target).getText().toString();
                if (input.length() > 0) {
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    // The first pattern normalizes the text. The result is accepted only when it
                    // is exactly 23 characters long and fully matches the second pattern.
                    String code = pattern.matcher(input).replaceAll("");
                    code.getClass();
                    if (code.length() == 23) {
                        Pattern codePattern = Pattern.compile("");
                        codePattern.getClass();
                        isValidCode = codePattern.matcher(code).matches();
                    } else {
                        isValidCode = false;
                    }
                    if (isValidCode) {
                        // A valid code opens the Google Play redeem URL with the code appended,
                        // through an ACTION_VIEW intent started from the account activity.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri = Uri.parse("https://play.google.com/redeem?code=".concat(code));
                        uri.getClass();
                        intent.setData(uri);
                        userAccountActivity.startActivity(intent);
                        return;
                    }
                    // An invalid code that is still non-empty after normalizing shows a short
                    // error toast; if normalizing left nothing, the click is ignored.
                    if (code.length() != 0) {
                        Toast.makeText(userAccountActivity.getApplicationContext(), R.string.err_general, 0).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
