/*
 * Compose state holder with a list of FloatStateHolder2 handlers and two observable flags.
 * composeContent launches a remembered coroutine task, keyed on this holder, while either flag is
 * true; rememberBoundedState creates and registers per-call float states.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class SyncStateHolder {
    public final ObjectArrayList handlers = new ObjectArrayList(new FloatStateHolder2[16]);
    public final SettableValue isRefreshing = BoundsSupplier.mutableStateOf(Boolean.FALSE);
    public long lastUpdated = Long.MIN_VALUE;
    public final SettableValue isEnabled = BoundsSupplier.mutableStateOf(Boolean.TRUE);

    public final void composeContent(int i, Composer p) {
        p.startRestartGroup(-318043801);
        // ORs 4 into the flags when this holder changed since the last composition, and 2 when it
        // did not.
        int changedInt = p.changed(this) ? 4 : 2;
        int i2 = i | changedInt;
        // The first argument is false only when the low two bits equal 2, for example i = 0 with
        // the holder unchanged.
        if (p.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object rememberedValue = p.rememberedValue();
            // The observed state slot is created once, holding null, and reused on later
            // compositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = BoundsSupplier.mutableStateOf(null);
                p.updateRememberedValue(rememberedValue);
            }
            SettableValue observedState = (SettableValue) rememberedValue;
            if (((Boolean) this.isEnabled.getValue()).booleanValue() || ((Boolean) this.isRefreshing.getValue()).booleanValue()) {
                p.startReplaceableGroup(-144841960);
                boolean changedInstance2 = p.changed(this);
                Object rememberedValue2 = p.rememberedValue();
                // The task is rebuilt when the holder changes, so it captures the current holder.
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new RealmCoroutineTask(observedState, this, null);
                    p.updateRememberedValue(rememberedValue2);
                }
                Utilities.launchedEffect(p, this, (Function2) rememberedValue2);
                p.endReplaceableGroup();
            } else {
                // With both flags false only an empty group is emitted and no effect is launched.
                p.startReplaceableGroup(-143455237);
                p.endReplaceableGroup();
            }
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = p.endRestartGroup();
        if (restartScope != null) {
            // Registers a RestartDispatcher holding this and i for later recomposition of this
            // scope.
            restartScope.updateScope(new RestartDispatcher(this, i, (byte) 9));
        }
    }

    /**
     * A float animated by transition between the two values with spec (animateFloat of an
     * infinite transition): the state is remembered, restarted when either end changes, and
     * registered with transition while it stays in the composition.
     */
    public static FloatStateHolder2 rememberBoundedState(SyncStateHolder transition, float initialValue, float targetValue, InfiniteRepeatSpec spec, Composer composer) {
        Object remembered = composer.rememberedValue();
        // Created only on the first composition at this position; later calls reuse it.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new FloatStateHolder2(transition, initialValue, targetValue, spec);
            composer.updateRememberedValue(remembered);
        }
        FloatStateHolder2 state = (FloatStateHolder2) remembered;
        Utilities.sideEffect(new RecordToggleAction(initialValue, state, targetValue, spec), composer);
        Utilities.effectWithKey(state, new TaskInvoker2(transition, state, (byte) 9), composer);
        return state;
    }
}
