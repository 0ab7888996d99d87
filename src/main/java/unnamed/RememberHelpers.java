package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable called with an explicit composer. */
public final class RememberHelpers {
    private RememberHelpers() {
    }

    /**
     * The value init made, remembered across recompositions and, where the composition has a
     * saveable state registry, across recreation; keys that change make a new value.
     */
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(keys, init, composer, changed);
    }

    /** As above, with saver turning the value into what the saved state holds and back. */
    public static Object rememberSaveable(Object[] keys, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(keys, (Saver<Object, ? extends Object>) saver, (Function0<Object>) init, composer, changed);
    }
}
