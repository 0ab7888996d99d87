/*
 * Reacts to lifecycle events for one of three kinds of target, chosen by the byte tag fixed at
 * construction. Tag 0 cancels pending input on an activity's decor view when it stops. Tag 1 tears
 * down a window host when it is destroyed. Any other tag flips a restore flag on start and stop;
 * events that don't match a branch are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements StateChangeListener {

    public ActivityLifecycleObserver(Object obj, byte k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                Activity host = (androidx.fragment.app.FragmentActivity) this.target;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = host.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of building a decor view that was
                        // never created, and the null checks cover both a missing window and a
                        // missing decor.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }
            case 1: {
                ActivityWindowHost host2 = (ActivityWindowHost) this.target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    // The presenter is dropped on every destroy, but the delegate is cleared only
                    // when the destroy is not a configuration change.
                    host2.presenter.value = null;
                    if (!host2.isChangingConfigurations()) {
                        host2.getDelegate().clear();
                    }
                    DrawWaitExecutor drawWaitExecutor = host2.drawWaitExecutor;
                    Activity activity = drawWaitExecutor.activity;
                    // The executor is removed both as a posted callback and as a draw listener on
                    // the decor view, so neither can run after destroy.
                    activity.getWindow().getDecorView().removeCallbacks(drawWaitExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawWaitExecutor);
                }
                break;
            }
            default: {
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                // The flag is true only between ON_START and ON_STOP; any other event leaves it
                // unchanged.
                if (event == LifecycleEvent.ON_START) {
                    savedStateRestarter.restoreRequested = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    savedStateRestarter.restoreRequested = false;
                }
                break;
            }
        }
    }

    public final byte kind;
    public final Object target;
}
