/*
 * Puts a content layout in a platform dialog. The constructor themes the window, gives it a
 * transparent background and copies the anchor view's owners onto the content, then calls
 * applyProperties. Later calls to applyProperties can swap the dismiss callback and properties,
 * and can reapply the secure flag, layout direction and window size. A key 111 release or a tap
 * that starts and ends outside the content calls onDismissRequest, and a callback goes on the
 * back-press dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralbemex.ralbemex.R;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ComposeDialog extends ComponentDialogBase {

  /**
   * Replaced by every applyProperties call, including the constructor's.
   */
  public Function0 onDismissRequest;

  public InheritanceSpec properties;

  public final View anchorView;

  /**
   * An action-0 event outside the content sets this flag. An outside action 1 dismisses only while
   * the flag is set, and action 3 or an in-bounds action 0, 1 or 3 clears it.
   */
  public boolean touchStartedInside;

  public final DialogContentLayout composeView;


  public ComposeDialog(Function0 onDismissRequest, InheritanceSpec properties, View composeView, LayoutDirection layoutDirection, Density density,
      UUID dialogId) {
    super(new ContextThemeWrapper(composeView.getContext(), R.style.DialogWindowTheme), 0);


    this.onDismissRequest = onDismissRequest;
    this.properties = properties;
    anchorView = composeView;


    Window dialogWindow = this.getWindow();
    if (dialogWindow == null) {
      Checks.fail("Dialog has no window");
      throw null;
    }

    InheritanceSpec currentProperties = this.properties;

    Window attributesWindow = this.getWindow();
    if (attributesWindow != null) {
      WindowManager.LayoutParams params = attributesWindow.getAttributes();
      // These getClass() calls on the properties only dereference them, so null properties fail
      // here with a NullPointerException.
      currentProperties.getClass();
      params.type = 2;
      attributesWindow.setAttributes(params);
    }

    dialogWindow.requestFeature(1);
    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    properties.getClass();
    Assertions.setDecorFitsSystemWindows(dialogWindow, true);
    dialogWindow.setGravity(17);
    properties.getClass();
    DialogContentLayout contentLayout = new DialogContentLayout(this.getContext(), dialogWindow);
    properties.getClass();
    this.setTitle("");
    // Putting dialogId in this saveable tag keeps it distinct between dialogs opened from the same
    // anchor.
    contentLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
    contentLayout.setClipChildren(false);
    contentLayout.setElevation(density.dpToPx(8.0F));
    contentLayout.setOutlineProvider(new DialogOutlineProvider((byte) 0));
    this.composeView = contentLayout;
    View decorView = dialogWindow.getDecorView();
    ViewGroup parent;
    if (decorView instanceof ViewGroup) {
      parent = (ViewGroup) decorView;
    } else {
      parent = null;
    }

    if (parent != null) {
      disableClipChildren(parent);
    }

    this.setContentView(this.composeView);
    // A dialog window forms its own view tree, so these tags let owner lookups that start at the
    // content layout reach the anchor view's owners.
    this.composeView.setTag(R.id.view_tree_lifecycle_owner, Hashing.findViewTreeLifecycleOwner(composeView));
    this.composeView.setTag(R.id.view_tree_view_model_store_owner, ColorFactory.findViewTreeViewModelStoreOwner(composeView));
    this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, CollectionUtils3.getSavedStateRegistryOwner(composeView));
    this.applyProperties(onDismissRequest, properties, layoutDirection);
    OnBackPressedDispatcher fixedDialogManager = this.getOnBackPressedDispatcher();
    DispatchFunction3 pinComposable = new DispatchFunction3(this, (byte) 1);


    fixedDialogManager.getClass();
    DismissCallback dismissCallback = new DismissCallback(pinComposable, (byte) 4);

    // This dialog is the lifecycle owner, so the callback is bound to the dialog's lifecycle.
    fixedDialogManager.addCallback(this, dismissCallback);
  }

  /**
   * Recursion stops at a DialogContentLayout: its own clipping is turned off, but its children
   * keep theirs. Children that are not ViewGroups are skipped.
   */
  public static void disableClipChildren(ViewGroup decorView) {
    decorView.setClipChildren(false);
    if (!(decorView instanceof DialogContentLayout)) {
      int childCount = decorView.getChildCount();

      for (int index = 0; index < childCount; ++index) {
        View childAt = decorView.getChildAt(index);
        ViewGroup child;
        if (childAt instanceof ViewGroup) {
          child = (ViewGroup) childAt;
        } else {
          child = null;
        }

        if (child != null) {
          disableClipChildren(child);
        }
      }
    }

  }

  public final void applyProperties(Function0 onDismissRequest, InheritanceSpec properties, LayoutDirection layoutDirection) {
    this.onDismissRequest = onDismissRequest;
    this.properties = properties;
    CleartextPolicy policy = properties.inheritance;
    // Starts from the anchor view's secure setting: policy ordinal 0 keeps it, 1 forces it on and
    // 2 forces it off.
    boolean secure = WindowUtils.isSecureFlag(anchorView);
    switch (policy.ordinal()) {
      case 0:
        break;
      case 1:
        secure = true;
        break;
      case 2:
        secure = false;
        break;
      default:
        DispatchHelper.throwNoWhenBranchMatched();
        return;
    }

    Window secureFlagWindow = this.getWindow();
    secureFlagWindow.getClass();
    // Under mask 8192, passing 8192 sets that bit. Passing -8193, which has every bit set except
    // 8192, clears it.
    secureFlagWindow.setFlags(secure ? 8192 : -8193, 8192);

    int direction;
    switch (layoutDirection.ordinal()) {
      case 0:
        direction = 0;
        break;
      case 1:
        direction = 1;
        break;
      default:
        DispatchHelper.throwNoWhenBranchMatched();
        return;
    }

    composeView.setLayoutDirection(direction);
    Window contentWindow = composeView.window;
    // needsLayout is false only when dismissible, fillWidth and edgeToEdge were all already true
    // before this call.
    boolean needsLayout = !(composeView.dismissible && true == composeView.fillWidth && true == composeView.edgeToEdge);
    composeView.fillWidth = true;
    composeView.edgeToEdge = true;
    // The window is resized to (-2, -2) only when a flag changed and either its width differs from
    // -2 or dismissible was false. A repeat call with unchanged state skips the resize.
    if (needsLayout && (-2 != contentWindow.getAttributes().width || !composeView.dismissible)) {
      contentWindow.setLayout(-2, -2);
      composeView.dismissible = true;
    }

    this.setCanceledOnTouchOutside(true);
    Window softInputWindow = this.getWindow();
    if (softInputWindow != null) {
      softInputWindow.setSoftInputMode(0);
    }

  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    this.properties.getClass();
    boolean shouldDismiss = false;
    // Only a tracked, uncanceled release of key 111 dismisses, and that event is consumed instead
    // of going to the superclass.
    if (event.isTracking() && !event.isCanceled() && keyCode == 111) {
      shouldDismiss = true;
    }

    if (shouldDismiss) {
      this.onDismissRequest.invoke();
      return true;
    } else {
      return super.onKeyUp(keyCode, event);
    }
  }

  /**
   * Empty, so calling cancel() neither cancels nor closes the dialog; closing is left to whoever
   * handles onDismissRequest.
   */
  @Override
  public void cancel() {
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean result = super.onTouchEvent(event);
    this.properties.getClass();
    DialogContentLayout composeView = this.composeView;
    boolean isInBounds = false;
    // These comparisons fail for NaN or infinite coordinates, which are then treated as outside
    // the content.
    if (Math.abs(event.getX()) <= Float.MAX_VALUE && Math.abs(event.getY()) <= Float.MAX_VALUE) {
      View childAt = composeView.getChildAt(0);
      if (childAt != null) {
        // Bounds are the first child's rectangle offset by the layout's own position, inclusive on
        // every edge. For example, layout left 0, child left 40 and width 200 accept x from 40 to
        // 240.
        int left = composeView.getLeft() + childAt.getLeft();
        int right = left + childAt.getWidth();
        int top = composeView.getTop() + childAt.getTop();
        int bottom = top + childAt.getHeight();
        int x = Preconditions3.roundToInt(event.getX());
        if (left <= x && x <= right) {
          int y = Preconditions3.roundToInt(event.getY());
          if (top <= y && y <= bottom) {
            isInBounds = true;
          }
        }
      }
    }

    int action = event.getActionMasked();
    if (isInBounds) {
      // Touches inside the content clear the outside-tap flag on actions 0, 1 and 3, and the
      // superclass result is kept.
      if (action == 0 || action == 1 || action == 3) {
        this.touchStartedInside = false;
      }
      return result;
    }

    // a tap that starts and ends outside the content dismisses the dialog
    switch (action) {
      case 0:
        this.touchStartedInside = true;
        return true;
      case 1:
        if (this.touchStartedInside) {
          this.onDismissRequest.invoke();
          this.touchStartedInside = false;
          return true;
        }
        break;
      case 3:
        this.touchStartedInside = false;
        break;
      default:
        break;
    }

    return result;
  }


}
