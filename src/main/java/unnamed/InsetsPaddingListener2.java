/*
 * Pads one of three activities' root layouts by the current window insets, so its content clears
 * areas such as system bars. The kind byte picks the activity and view: 0 for BackupActivity, 1
 * for EtomestoActivity, and anything else for LocationTroubleshooterActivity. In each branch the
 * insets are read with the same type mask, added side by side to the fixed base padding, and set
 * on that activity's binding view. The insets are then reported as consumed. The activity must
 * already have its binding set when insets arrive.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ralbemex.ralbemex.account.BackupActivity;
import com.ralbemex.ralbemex.account.EtomestoActivity;
import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;

public final class InsetsPaddingListener2
implements MenuPresenterCallback {
    /**
     * Chooses the branch and the cast of activity, so it must match the activity's real class or
     * the cast throws ClassCastException.
     */
    public final byte kind;
    /**
     * Base padding in pixels that is added to the matching inset side, here and in the three
     * fields below.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final BaseActivity activity;

    public InsetsPaddingListener2(BaseActivity baseActivity, int left, int top, int right, int bottom, byte kind) {
        this.kind = kind;
        this.activity = baseActivity;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        OverlayState insets;
        int paddingLeft;
        int paddingTop;
        int paddingRight;
        int paddingBottom;
        byte kind = this.kind;
        int bottom = this.bottom;
        int right = this.right;
        int top = this.top;
        int left = this.left;
        switch (kind) {
            case 0: {
                BackupActivity backupActivity = (BackupActivity)this.activity;
                int initial = BackupActivity.initialValue;
                view.getClass();
                int typeMask = 647;
                // Each side is the inset plus its base, for example an inset top of 24 with a base
                // top of 8 gives paddingTop 32.
                insets = windowInsetsCompat.impl.getInsets(typeMask);
                insets.getClass();
                paddingLeft = insets.left + left;
                paddingTop = insets.top + top;
                paddingRight = insets.right + right;
                paddingBottom = insets.bottom + bottom;
                ActivityBackupBinding backupBinding = backupActivity.binding;
                // A binding that is still null ends the call through throwUninitializedProperty,
                // so no padding is set and no insets are returned.
                if (backupBinding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                backupBinding.rootView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                // Returning CONSUMED means the insets are not passed on to child views, so only
                // this root view absorbs them.
                return WindowInsetsCompat.CONSUMED;
            }
            case 1: {
                EtomestoActivity etomestoActivity = (EtomestoActivity)this.activity;
                int initial = EtomestoActivity.classInit;
                view.getClass();
                int typeMask = 647;
                insets = windowInsetsCompat.impl.getInsets(typeMask);
                insets.getClass();
                paddingLeft = insets.left + left;
                paddingTop = insets.top + top;
                paddingRight = insets.right + right;
                paddingBottom = insets.bottom + bottom;
                RequestBuilder2 requestBuilder2 = etomestoActivity.binding;
                if (requestBuilder2 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // For this activity the padded view is the binding's context field, read as a
                // LinearLayout.
                LinearLayout linearLayout = (LinearLayout)requestBuilder2.context;
                linearLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                return WindowInsetsCompat.CONSUMED;
            }
        }
        // Any kind other than 0 or 1 reaches this path, including negative or larger values.
        LocationTroubleshooterActivity troubleshooterActivity = (LocationTroubleshooterActivity)this.activity;
        int initial = LocationTroubleshooterActivity.STABLE;
        view.getClass();
        int typeMask = 647;
        insets = windowInsetsCompat.impl.getInsets(typeMask);
        insets.getClass();
        paddingLeft = insets.left + left;
        paddingTop = insets.top + top;
        paddingRight = insets.right + right;
        paddingBottom = insets.bottom + bottom;
        GpsStatusCardBinding gpsStatusCardBinding = troubleshooterActivity.binding;
        if (gpsStatusCardBinding == null) {
            ComposeParcelUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // The padded view here is the binding's accuracyContainerRoot, cast to LinearLayout.
        LinearLayout linearLayout = (LinearLayout)gpsStatusCardBinding.accuracyContainerRoot;
        linearLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
