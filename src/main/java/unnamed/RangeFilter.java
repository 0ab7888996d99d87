package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable taking one argument, which TaggedInvoker calls again when its scope recomposes.
 */
public interface RangeFilter {
    void apply(Object argument, Composer composer, int changed);
}
