package unnamed;

import kotlin.jvm.functions.Function0;

/** Settings a combine over flows is started with. */
public final class ScopeConstants {
    private ScopeConstants() {
    }

    /**
     * The array factory of a plain combine: it makes no array of its own, so the latest values
     * go on in a fresh array for every update.
     */
    public static final Function0 DEFAULT_SCOPE = () -> null;
}
