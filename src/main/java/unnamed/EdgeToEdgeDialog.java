/*
 * Full-window dialog that hosts a ComposeHostView and mirrors the secure-flag state of the anchor
 * view's window. The constructor sets up a transparent, title-less window and installs the host
 * view, tagged with the anchor's lifecycle, view-model-store and saved-state owners. It then runs
 * applyProperties and sets the status and navigation bar appearance from flagsPolicy.
 * applyProperties can be called again later to update the callback, properties, colour and layout
 * direction. Back presses go through a BackPressedAdapter registered against this dialog's
 * lifecycle.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralbemex.ralbemex.R;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class EdgeToEdgeDialog extends ComponentDialogBase {
    /**
     * Runs after a touch event that the base Dialog reports as handled; applyProperties replaces
     * it.
     */
    public Function0 onTouchCallback;
    public NoOpKey dialogProperties;
    public long flagsPolicy;
    public final View anchorView;
    public final ComposeHostView composeView;

    public EdgeToEdgeDialog(Function0 function0, NoOpKey dialogProperties, long flagsPolicy, View view, LayoutDirection layoutDirection, Density density, UUID uuid, Repository compositionContext, HasSupertype hasSupertype) {
        // The themed wrapper gives the dialog window the floating edge-to-edge theme instead of
        // the anchor context's own theme.
        super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);

        this.onTouchCallback = function0;
        this.dialogProperties = dialogProperties;
        this.flagsPolicy = flagsPolicy;
        this.anchorView = view;
        Window window = getWindow();
        // Every later step needs the window, so a missing one aborts construction; the throw null
        // after the helper call only marks the branch as ending.
        if (window == null) {
            Preconditions.throwIllegalState("Dialog has no window");
            throw null;
        }
        // Feature id 1 is Window.FEATURE_NO_TITLE, which the platform accepts only before content
        // is set, so this must stay ahead of setContentView.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Assertions.setDecorFitsSystemWindows(window, false);
        Context context = getContext();
        ComposeHostView composeHostView = new ComposeHostView(context);
        // The tag value is "Dialog:" followed by the uuid text, so separate dialogs get separate
        // tag values.
        composeHostView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        composeHostView.setClipChildren(false);
        // Elevation is 8 dp, turned into pixels by the density passed in.
        composeHostView.setElevation(density.dpToPx(8.0f));
        composeHostView.setOutlineProvider(new DialogOutlineProvider((byte) 1));
        composeView = composeHostView;

        setContentView(this.composeView);
        // The dialog window is a separate view tree, so these owner tags are what let code inside
        // the host view find the anchor's lifecycle, view-model store and saved-state registry.
        this.composeView.setTag(R.id.view_tree_lifecycle_owner, Hashing.findViewTreeLifecycleOwner(view));
        this.composeView.setTag(R.id.view_tree_view_model_store_owner, ColorFactory.findViewTreeViewModelStoreOwner(view));
        this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, CollectionUtils3.getSavedStateRegistryOwner(view));
        // This must run after composeView is assigned, because applyProperties sets the host
        // view's layout direction.
        this.applyProperties(this.onTouchCallback, this.dialogProperties, this.flagsPolicy, layoutDirection);
        View decorView = window.getDecorView();
        FlexibleHolder flexiblePanelHolder = new FlexibleHolder(decorView);
        // The bar controller is picked by API level, with one implementation each for 35 and up,
        // for 30 to 34, and for anything older; all work over the same window and decor holder.
        ParcelReader2 systemBarsController = Build.VERSION.SDK_INT >= 35 ?
                new InsetsControllerV35(window, flexiblePanelHolder) :
                Build.VERSION.SDK_INT >= 30 ? new SystemBarsController(window, flexiblePanelHolder) :
                        new SystemUiController(window, flexiblePanelHolder);
        this.dialogProperties.getClass();
        // Both bars get the same flag, computed from flagsPolicy; the dialogProperties.getClass()
        // calls act only as null checks.
        boolean isDarkColor = Preconditions2.isDarkColor(this.flagsPolicy);
        systemBarsController.setAppearanceLightStatusBars(isDarkColor);
        this.dialogProperties.getClass();
        boolean isDarkColor2 = Preconditions2.isDarkColor(this.flagsPolicy);
        systemBarsController.setAppearanceLightNavigationBars(isDarkColor2);
        androidx.activity.OnBackPressedDispatcher recomposer = getOnBackPressedDispatcher();
        this.dialogProperties.getClass();
        DispatchFunction6 dispatchFunction6 = new DispatchFunction6(this, (byte) 21);
        // The callback's lifetime follows this dialog's lifecycle, and it wraps a ScopedJob built
        // from hasSupertype, compositionContext and a DispatchFunction6 that holds this dialog.
        recomposer.addCallback(this, new BackPressedAdapter(new ScopedJob(hasSupertype, compositionContext, dispatchFunction6)));
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void cancel() {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The base Dialog returns true for a touch it treats as closing the dialog; since cancel
        // does nothing, invoking onTouchCallback is the only effect of such a touch.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            onTouchCallback.invoke();
        }
        return onTouchEvent;
    }

    public final void applyProperties(Function0 function0, NoOpKey dialogProperties, long flagsPolicy, LayoutDirection layoutDirection) {
        this.onTouchCallback = function0;
        this.dialogProperties = dialogProperties;
        this.flagsPolicy = flagsPolicy;
        dialogProperties.getClass();
        // The secure flag is mirrored from the anchor's root window. Bit 8192 is FLAG_SECURE, so
        // if the root has it, the dialog sets it. Otherwise -8193 (every bit except 8192) under
        // mask 8192 clears it. Root layout params that are not WindowManager.LayoutParams count as
        // not secure.
        ViewGroup.LayoutParams layoutParams = this.anchorView.getRootView().getLayoutParams();
        boolean z2 = false;
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        if (layoutParams2 != null && (layoutParams2.flags & 8192) != 0) {
            z2 = true;
        }
        Window window = this.getWindow();
        window.getClass();
        window.setFlags(z2 ? 8192 : -8193, 8192);
        // Ordinal 0 sets View layout direction 0 (left-to-right) and ordinal 1 sets 1
        // (right-to-left); any other ordinal goes to the no-when-branch helper and skips the
        // window layout and soft-input steps below.
        int ordinal = layoutDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                DispatchHelper.throwNoWhenBranch();
                return;
            }
            this.composeView.setLayoutDirection(1);
        } else {
            this.composeView.setLayoutDirection(0);
        }
        Window window2 = this.getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window2.setLayout(-1, -1);
        }
        Window window3 = this.getWindow();
        if (window3 != null) {
            // On API 30 and up, 48 is SOFT_INPUT_ADJUST_NOTHING; older levels use 16,
            // SOFT_INPUT_ADJUST_RESIZE.
            window3.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }
}
