/*
 * A two-argument function that, called with a Composer and an Integer, renders one of three
 * composables picked by the kind byte. It passes the stored scope as a JournalUiState2, the stored
 * block, and the stored callback as an ActionHandler2, gives Flags.group(1) as the final group
 * argument, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker5 implements Function2 {
    public final byte kind;
    public final Object scope;
    public final Function1 block;
    public final Object callback;

    public ActionInvoker5(Object journalUiState2, Function1 function1, Object actionHandler2, int i, byte i2) {
        this.kind = i2;
        this.scope = journalUiState2;
        this.block = function1;
        this.callback = actionHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls AbstractKeyWriter.render and kind 1 calls LocalMapConfig.markerLayer; every
        // other kind value falls through to CacheUtils.TracksScreen.
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 an Integer, or the casts throw.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int group = Flags.group(1);
                AbstractKeyWriter.render((JournalUiState2) this.scope, this.block, (ActionHandler2) this.callback, composer, group);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int group2 = Flags.group(1);
                LocalMapConfig.markerLayer((JournalUiState2) this.scope, this.block, (ActionHandler2) this.callback, composer2, group2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int group3 = Flags.group(1);
                CacheUtils.TracksScreen((JournalUiState2) this.scope, this.block, (ActionHandler2) this.callback, composer3, group3);
                return Unit.INSTANCE;
        }
    }
}
