package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_user_account, as UserAccountActivity keeps them. The profile picture is the
 * googleIcon view, kept as profilePic.
 */
public final class AnimatorState {
    public final View root;
    public final MaterialButton backupRestoreBtn;
    public final MaterialButton bonusBtn;
    public final TextView detail;
    public final MaterialButton enterPromoCodeBtn;
    public final MaterialButton etomestoBtn;
    public final ImageView profilePic;
    public final ProgressBar progressBar;
    public final MaterialButton restorePurchasesBtn;
    public final SignInButton signInButton;
    public final FrameLayout signInLayout;
    public final LinearLayout signOutAndDisconnect;
    public final MaterialButton signOutButton;
    public final TextView status;

    public AnimatorState(View root, MaterialButton backupRestoreBtn, MaterialButton bonusBtn, TextView detail, MaterialButton enterPromoCodeBtn, MaterialButton etomestoBtn, ImageView profilePic, ProgressBar progressBar, MaterialButton restorePurchasesBtn, SignInButton signInButton, FrameLayout signInLayout, LinearLayout signOutAndDisconnect, MaterialButton signOutButton, TextView status) {
        this.root = root;
        this.backupRestoreBtn = backupRestoreBtn;
        this.bonusBtn = bonusBtn;
        this.detail = detail;
        this.enterPromoCodeBtn = enterPromoCodeBtn;
        this.etomestoBtn = etomestoBtn;
        this.profilePic = profilePic;
        this.progressBar = progressBar;
        this.restorePurchasesBtn = restorePurchasesBtn;
        this.signInButton = signInButton;
        this.signInLayout = signInLayout;
        this.signOutAndDisconnect = signOutAndDisconnect;
        this.signOutButton = signOutButton;
        this.status = status;
    }
}
