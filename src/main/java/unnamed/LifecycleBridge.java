package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's lifecycle (EmojiCompatState) of a served androidx lifecycle owner, such as an
 * AppCompatActivity: it follows the owner's served lifecycle event by event, so the app's
 * observers added to it hear the same events.
 */
public final class LifecycleBridge implements ActivityKeyHandler, LifecycleEventObserver {
    public final LifecycleRegistry2 registry = new LifecycleRegistry2(this, true);

    public LifecycleBridge(LifecycleOwner owner) {
        // The served lifecycle replays the events up to its current state at once.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public EmojiCompatState getLifecycle() {
        return registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_ANY) {
            registry.handleLifecycleEvent(LifecycleEvent.valueOf(event.name()));
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
