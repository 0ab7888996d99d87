package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/**
 * Reads composition locals from a computed default's scope (CompositionLocalAccessorScope). The
 * served locals are read through the scope; the project's own locals (ReactiveState) are not known
 * to the served composition, so their default is read.
 */
public final class EntityOps {
    private EntityOps() {
    }

    public static Object getSettings(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }

    public static Object getSettings(CompositionLocalAccessorScope scope, ReactiveState local) {
        return local.state.getValue(null);
    }
}
