/*
 * Base Android activity that owns a lifecycle registry, routes key events through ErrorReporter2
 * helpers before the platform's default handling, and moves the registry to CREATED when instance
 * state is saved. Both key paths first offer the event to handleDecorKey on the window's decor
 * view and fall back only when that returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity2 extends Activity implements Dispatcher5, KeyEventListener {
     public final LifecycleRegistry2 stateRegistry;

     public BaseActivity2() {
          super();
          this.stateRegistry = new LifecycleRegistry2(this, true);
     }

     /**
      * Calls the platform's dispatchKeyEvent directly, skipping the override below, so a caller
      * holding this activity as a KeyEventListener reaches default dispatch without looping back
      * into ErrorReporter2.
      */
     @Override
     public final boolean onKeyEvent(final KeyEvent keyEvent) {
          return super.dispatchKeyEvent(keyEvent);
     }

     @Override
     public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
          final View decorView = this.getWindow().getDecorView();
          return ErrorReporter2.handleDecorKey(decorView, keyEvent) || ErrorReporter2.dispatchKeyEvent(this, decorView, this, keyEvent);
     }

     @Override
     public final boolean dispatchKeyShortcutEvent(final KeyEvent keyEvent) {
          final View decorView = this.getWindow().getDecorView();
          return ErrorReporter2.handleDecorKey(decorView, keyEvent) || super.dispatchKeyShortcutEvent(keyEvent);
     }

     @Override
     public void onCreate(final Bundle bundle) {
          super.onCreate(bundle);
          // Attaches the androidx ReportFragment so lifecycle events of a plain Activity are
          // reported.
          androidx.lifecycle.ReportFragment.injectIfNeededIn(this);
     }

     @Override
     public void onSaveInstanceState(final Bundle bundle) {
          final LifecycleRegistry2 stateRegistry = this.stateRegistry;
          // The registry is set to CREATED before the platform writes the bundle, so the state
          // change comes first.
          stateRegistry.checkMethodCall("setCurrentState");
          stateRegistry.setCurrentState(LifecycleState.CREATED);
          super.onSaveInstanceState(bundle);
     }

     public Context getAppContext() {
          return this.getApplicationContext();
     }
}
