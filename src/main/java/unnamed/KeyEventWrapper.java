/*
 * Wraps an Android KeyEvent so the wrapper's equality, hash and text all come from the wrapped
 * event. Two wrappers are equal when Checks.areEqual accepts their events, and anything that is
 * not a KeyEventWrapper is never equal.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public static final KeyEventWrapper wrap(KeyEvent keyEvent) {
        return new KeyEventWrapper(keyEvent);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof KeyEventWrapper) {
            KeyEvent other = ((KeyEventWrapper) object).keyEvent;
            if (Checks.areEqual(this.keyEvent, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This uses the event's own hash, so equal wrappers share a hash code. It dereferences the
        // event directly, so it needs a non-null event.
        return this.keyEvent.hashCode();
    }

    public final KeyEvent getKeyEvent() {
        return this.keyEvent;
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
