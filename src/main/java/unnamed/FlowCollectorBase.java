package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A holder that composes content under a key with that key's saved state (KeyedStateHolder): emit
 * composes content for value and keeps its state while the key stays in the composition.
 */
public interface FlowCollectorBase {
    void emit(Object value, ContinuationBlock content, Composer composer, int changed);
}
