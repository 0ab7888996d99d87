/*
 * Decides whether the user may load their own maps. Access is granted when the fixed default
 * status enables own maps or the user's subscription is active. Otherwise the method shows a
 * non-cancelable dialog with a buy option and returns false.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralbemex.ralbemex.R;

public final class  OwnMapsPrompt {

    public final MutableValueHolder userSource;
    public final AppConstants status;

    public OwnMapsPrompt(MutableValueHolder userSource) {
        userSource.getClass();
        this.userSource = userSource;
        this.status = AppConstants.DEFAULT_STATUS;
    }

    // Shows the purchase prompt and returns false when own maps are not unlocked
    public final boolean checkOwnMapsAccess(FragmentActivity activity) {
        boolean value = status.ownMapEnabled;
        // Fails with a NullPointerException if the holder currently has no access state.
        MapAccessState accessState = userSource.getValue();
        accessState.getClass();
        if (!value && !accessState.isSubscriptionActive) {
            // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is
            // skipped then, but access is still refused.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setMessage(R.string.title_load_own_maps);
                builder.setTitle(R.string.descr_load_own_maps);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.iconId = android.R.drawable.ic_lock_idle_lock;
                // The user must pick a button; back and outside touches do not dismiss the dialog.
                params.cancelable = false;
                // The button labelled cancel has no listener, so it only closes the dialog.
                builder.setPositiveButton(android.R.string.cancel, null);
                int buyLabel = R.string.btn_title_buy_load_own_maps;
                // The buy action is handled by DialogClickListener, which receives the activity
                // and this prompt.
                builder.setNegativeButton(buyLabel, new DialogClickListener(activity, this, (byte) 0));
                builder.show();
            }
            return false;
        }
        return true;
    }
}
