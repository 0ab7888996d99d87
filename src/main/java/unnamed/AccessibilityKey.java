/*
 * Names a key that carries an enabled flag and a two-argument function. The constructors chain, so
 * each one sets the name. The form that takes only a String supplies a SemanticsMerger of kind 8
 * as the function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public boolean enabled;
    public final String name;
    public final Function2 keyFactory;

    public AccessibilityKey(String str) {
        this(str, new SemanticsMerger((byte) 8));
    }

    @Override
    public final String toString() {
        return HashUtils.concat("AccessibilityKey: ", this.name);
    }

    public AccessibilityKey(String str, Function2 function2) {
        this.name = str;
        this.keyFactory = function2;
    }

    /**
     * Same as the one-argument form, except that enabled ends up true.
     */
    public AccessibilityKey(String str, int i) {
        this(str);
        this.enabled = true;
    }

    public AccessibilityKey(String str, boolean z, Function2 function2) {
        this(str, function2);
        this.enabled = z;
    }
}
