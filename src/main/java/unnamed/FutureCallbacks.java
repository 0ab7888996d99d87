package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;

import kotlin.jvm.functions.Function0;

/**
 * The callbacks of one back handler (LocalMapConfig.backHandlerEffect): one for a navigation-event
 * dispatcher and one for an OnBackPressedDispatcher, registered with whichever the screen has. A
 * completed back runs producer, the screen's current back action (set on every composition); a
 * cancelled back gesture runs cancelAction. Both follow the handler's enabled flag.
 */
public final class FutureCallbacks implements FunctionAdapter2.BackCallbacks {
    public final BackHandlerInfo info;
    public Function0 producer;
    public Function0 cancelAction;
    public final NavigationEventHandler navigationCallback;
    public final OnBackPressedCallback backPressedCallback;

    public FutureCallbacks(BackHandlerInfo info) {
        this.info = info;
        this.navigationCallback = new NavigationEventHandler(NavigationEventInfo.None.INSTANCE, true) {
            @Override
            protected void onBackCompleted() {
                onBack();
            }

            @Override
            protected void onBackCancelled() {
                onCancel();
            }
        };
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }

            @Override
            public void handleOnBackCancelled() {
                onCancel();
            }
        };
    }

    void onBack() {
        Function0 action = this.producer;
        if (action != null) {
            action.invoke();
        }
    }

    void onCancel() {
        Function0 action = this.cancelAction;
        if (action != null) {
            action.invoke();
        }
    }

    /** Turns both callbacks on or off, so a disabled handler lets back go to the next one. */
    public final void setEnabled(boolean enabled) {
        this.navigationCallback.setBackEnabled(enabled);
        this.backPressedCallback.setEnabled(enabled);
    }

    @Override
    public final NavigationEventHandler getNavigationHandler() {
        return this.navigationCallback;
    }

    @Override
    public final OnBackPressedCallback getBackPressedCallback() {
        return this.backPressedCallback;
    }
}
