/*
 * Dialog that passes content, title, view lookup, menu and lifecycle calls to a ViewHolder3
 * delegate created on first use. A theme id of 0 resolves to the current theme's dialogTheme
 * attribute. The constructor stores the resolved theme on the delegate and calls create. Each
 * content setter runs prepareContentView first, and dismiss destroys the delegate. Key events pass
 * through a KeyEventForwarder, and superDispatchKeyEvent exposes the inherited dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

public class ThemedDialog extends ComponentDialogBase implements DelegateCallback {

  /**
   * Null until getDelegate first runs; read it through getDelegate.
   */
  public ViewHolder3 delegate;
  public final KeyEventForwarder keyEventHelper = new KeyEventForwarder(this);

  public ThemedDialog(Context context, int i) {
    // The theme must be resolved before super runs, and no statement may precede super, so the
    // lookup sits in a static helper.
    super(context, resolveResourceId(context, i));
    DialogDelegate dialogDelegate = getDelegate();
    // The theme is resolved again here because the parameter i still holds 0.
    if (i == 0) {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
      i = typedValue.resourceId;
    }
    ((ViewHolder3) dialogDelegate).themeResId = i;
    dialogDelegate.create();
  }

  private static int resolveResourceId(Context context, int i) {
    if (i == 0) {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
      return typedValue.resourceId;
    }
    return i;
  }

  @Override
  public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
    prepareContentView();
    // Same order as findViewById: the content must be installed before the delegate's views are
    // used.
    ViewHolder3 viewDelegate = (ViewHolder3) getDelegate();
    // The content must be installed before subDecor is read; otherwise the android.R.id.content
    // lookup has nothing to search.
    viewDelegate.ensureContentInstalled();
    ((ViewGroup) viewDelegate.subDecor.findViewById(android.R.id.content)).addView(view, layoutParams);
    viewDelegate.callbackWrapper.notifyContentChanged(viewDelegate.window.getCallback());
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    getDelegate().destroy();
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
    // Hands the event, the forwarder and the decor view to the helper instead of Dialog's own
    // dispatch.
    return ErrorReporter2.dispatchKeyEvent(this.keyEventHelper, getWindow().getDecorView(), this, keyEvent);
  }

  @Override
  public final View findViewById(int i) {
    ViewHolder3 viewDelegate = (ViewHolder3) getDelegate();
    // Installing the content first lets lookups find views added through setContentView.
    viewDelegate.ensureContentInstalled();
    return viewDelegate.window.findViewById(i);
  }

  public final DialogDelegate getDelegate() {
    // Created once; later calls return the same delegate.
    if (this.delegate == null) {
      DelegateDefaults defaults = DialogDelegate.defaults;
      this.delegate = new ViewHolder3(getContext(), getWindow(), this, this);
    }
    return this.delegate;
  }

  @Override
  public final void invalidateOptionsMenu() {
    ViewHolder3 viewDelegate = (ViewHolder3) getDelegate();
    // Without an action bar, the panel menu is not invalidated.
    if (viewDelegate.actionBar != null) {
      viewDelegate.initActionBar();
      viewDelegate.invalidatePanelMenu(0);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    ViewHolder3 viewDelegate = (ViewHolder3) getDelegate();
    LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewDelegate.context);
    // A LayoutInflater accepts a factory only once, so the delegate becomes Factory2 only when no
    // factory is set yet.
    if (layoutInflaterFrom.getFactory() == null) {
      layoutInflaterFrom.setFactory2(viewDelegate);
    } else {
      layoutInflaterFrom.getFactory2();
    }
    super.onCreate(bundle);
    getDelegate().create();
  }

  @Override
  public final void onStop() {
    super.onStop();
    ViewHolder3 viewDelegate = (ViewHolder3) getDelegate();
    // Action-bar animations are turned off and a running one is cancelled, so no animation
    // continues after the dialog stops.
    viewDelegate.initActionBar();
    DialogActionBar actionBar = viewDelegate.actionBar;
    if (actionBar != null) {
      actionBar.animationsEnabled = false;
      AnimatorGroup currentAnimator = actionBar.currentAnimator;
      if (currentAnimator != null) {
        currentAnimator.cancel();
      }
    }
  }

  @Override
  public void setContentView(int i) {
    prepareContentView();
    getDelegate().setContentView(i);
  }

  @Override
  public final void setTitle(int i) {
    super.setTitle(i);
    // The resource id is turned into its string for the delegate, which takes a CharSequence
    // title.
    getDelegate().setTitle(getContext().getString(i));
  }

  /**
   * Runs the inherited Dialog dispatch, which the dispatchKeyEvent override above does not call.
   */
  public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
    return super.dispatchKeyEvent(keyEvent);
  }

  @Override
  public void setContentView(View view) {
    prepareContentView();
    getDelegate().setContentView(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
    prepareContentView();
    getDelegate().setContentView(view, layoutParams);
  }

  @Override
  public void setTitle(CharSequence charSequence) {
    super.setTitle(charSequence);
    getDelegate().setTitle(charSequence);
  }
}
