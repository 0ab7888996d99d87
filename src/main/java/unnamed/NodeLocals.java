package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Composition locals read from a modifier node. A node here reaches its layout node only for the
 * owner view and for invalidation, not for the locals its composition provides, so it reads the
 * value a local has where nothing provides it: the local's default.
 */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(ModifierNode node, CompositionLocal local) {
        return CompositionLocalMapKt.read(PersistentCompositionLocalHashMap.Companion.getEmpty(), local);
    }
}
