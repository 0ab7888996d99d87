/*
 * A composable modifier factory. Each call reuses a remembered EventBus, joins it to the state
 * lookup through ObservableAdapters.create, and appends a ToggleableBuilder carrying the enabled,
 * visible, shape and content values. The same EventBus instance goes to both links of the chain.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DerivedStateComposable implements Function3 {
    public final boolean enabled;
    public final Function0 content;
    public final RegistryLookup state;
    public final ModifierChain shape;
    public final boolean visible;

    public DerivedStateComposable(RegistryLookup state, boolean enabled, boolean visible, ModifierChain shape, Function0 content) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object childData, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The replace group brackets the remembered-slot read, so the slot keeps its position
        // across recompositions. The group is closed before the single return.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks a slot never written. The EventBus is created on first composition and
        // reused afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new EventBus();
            composer.updateRememberedValue(remembered);
        }
        EventBus mutatorMutex = (EventBus) remembered;
        ActionHandler2 sharedModifier = ObservableAdapters.create(mutatorMutex, this.state);
        ModifierChain shape = this.shape;
        Function0 content = this.content;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        // The childData and changed arguments are not read. The result depends only on the
        // captured fields and the remembered EventBus.
        ActionHandler2 result = sharedModifier.then(new ToggleableBuilder(enabled, mutatorMutex, null, false, visible, shape, content));
        composer.endReplaceGroup();
        return result;
    }
}
