/*
 * Passes component and window-focus callbacks to a ComposeViewState. Configuration changes are
 * forwarded unchanged, and focus changes update its window focus state. Both low memory and any
 * trim level clear its composition entries and scopes.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowEventForwarder
implements ComponentCallbacks2,
ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComposeViewState owner;

    public WindowEventForwarder(ComposeViewState composeViewState) {
        this.owner = composeViewState;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.onConfigurationChanged(configuration);
    }

    @Override
    public final void onLowMemory() {
        ComposeViewState composeViewState = this.owner;
        composeViewState.compositionData.entries.clear();
        composeViewState.scopes.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, whatever its value, clears the same two collections as onLowMemory.
        ComposeViewState composeViewState = this.owner;
        composeViewState.compositionData.entries.clear();
        composeViewState.scopes.clear();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The focus flag is written into the owner's state holder, so readers of windowFocusState
        // see each change.
        this.owner.windowFocusState.state.setValue(hasFocus);
    }
}
