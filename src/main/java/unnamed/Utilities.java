package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Compose effects and transitions called with an explicit composer (the runtime's DisposableEffect, LaunchedEffect and SideEffect, updateTransition). */
public final class Utilities {
    private Utilities() {
    }

    // Runs effect when it enters the composition and again, after disposing the last result, when key changes.
    public static void effectWithKey(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    // As effectWithKey, restarted when either key changes.
    public static void effectWithKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    // Launches block in the composition's scope when it enters and relaunches it, cancelling the old run, when key changes (the runtime's LaunchedEffect).
    // block is called with a scope and continuation in both the runtime's and the project's forms.
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, (Function2) (scope, continuation) -> CoroutineBuilders.coroutineScope(block, (Continuation) continuation), composer, 0);
    }

    // Runs effect after every successful composition.
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    // The transition that animates towards targetState (the runtime's updateTransition; changed and defaults as its callers pass them).
    public static <T> Transition<T> updateTransition(T targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    // Calls handler once job completes (e.g. a HandleDisposer that disposes a timeout registration).
    public static DisposableHandle disposeOnCompletion(Job job, Function1 handler) {
        return job.invokeOnCompletion(handler);
    }
}
