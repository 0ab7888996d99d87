package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's shared defaults: one instance, made on first use (CommonUtils.getAppDefaults). */
public final class AppDefaults {
    public static final Lazy instance = LazyKt.lazy(AppDefaults::new);

    private AppDefaults() {
    }
}
