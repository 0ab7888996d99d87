package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Measuring a text's layout ahead on another thread (BasicText's background measurement):
 * localExecutor is the executor a host provides for it (none by default, so nothing is measured
 * ahead), and multiCoreAvailable caches whether the device has enough processors for it (null
 * until the first text asks).
 */
public final class TextPrefetch {
    public static final ProvidableCompositionLocal localExecutor = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static Boolean multiCoreAvailable;

    private TextPrefetch() {
    }
}
