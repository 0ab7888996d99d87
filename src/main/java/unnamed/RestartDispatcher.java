package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block a composable hands its restart scope: on recomposition it runs the composable
 * again on target with the changed flags it was called with (forced-dirty bit added). Kind 9
 * (the only one any caller builds) is SyncStateHolder.composeContent.
 */
public final class RestartDispatcher implements Function2 {
    public final byte kind;
    public final Object target;
    public final int changed;

    public RestartDispatcher(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ((SyncStateHolder) this.target).composeContent(Flags.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
