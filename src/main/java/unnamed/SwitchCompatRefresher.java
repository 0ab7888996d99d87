/*
 * Listener that refreshes a SwitchCompat's text on both of its callbacks, if the switch is still
 * reachable.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class SwitchCompatRefresher extends Listener6 {
    /**
     * Held weakly so this listener does not keep the switch alive; after collection, both
     * callbacks do nothing.
     */
    public final WeakReference<SwitchCompat> switchRef;

    public SwitchCompatRefresher(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference<>(switchCompat);
    }

    @Override
    public final void onEvent() {
        SwitchCompat switchCompat = this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }

    @Override
    public final void onReset() {
        SwitchCompat switchCompat = this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }
}
