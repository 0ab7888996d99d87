/*
 * Publishes the Compose local saveable state registry composition local through one static field
 * for shared access.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public abstract class ByteKeyHolder {
    public static final ProvidableCompositionLocal key = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
