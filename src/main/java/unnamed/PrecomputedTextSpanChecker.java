/*
 * A factory subclass, built with argument zero, whose shouldSkipText returns true only for Android
 * PrecomputedText instances, subclasses included.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSpanChecker extends InAppMessageFactory {

    public PrecomputedTextSpanChecker() {
        super(0);
    }

    @Override
    public final boolean shouldSkipText(CharSequence text) {
        return text instanceof PrecomputedText;
    }
}
