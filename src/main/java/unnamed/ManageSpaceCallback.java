package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.ralbemex.ralbemex.ManageSpaceActivity;

/**
 * Back handling of the system "Manage space" screen. The screen does its work in the background
 * and then closes itself; Back closes it at once, cancelling that work with the activity's scope.
 */
public final class ManageSpaceCallback extends OnBackPressedCallback {
    public final ManageSpaceActivity activity;
    public final byte kind;

    public ManageSpaceCallback(ManageSpaceActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
