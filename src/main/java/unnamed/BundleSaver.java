package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The saveable-state holder: while a keyed entry is composed it has a saved-state registry of its
 * own (bundle: key to registry); while it is out of the composition its saved state is kept
 * (registry: key to the saved map). currentState is the parent registry, asked whether a value
 * can be saved; without one every value can. TypeDecoder kind 7 restores a holder from its map.
 */
public final class BundleSaver implements SaveableStateHolder {
    public final Map registry;
    public final SlotTable bundle = new SlotTable();
    public KeyValueStore currentState;
    private final Function1 canBeSaved = new SwitchLambda2(this, (byte) 5);

    public BundleSaver(Map savedStates) {
        this.registry = savedStates;
    }

    /**
     * Composes content under key with the entry's registry as the saved-state registry; the entry
     * restores what was saved under key and saves back into the holder when it leaves.
     */
    @Override
    public final void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-1198538093);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= current.changedInstance(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.changedInstance(this) ? 256 : 128;
        }
        if (current.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            current.startReusableGroup(207, key);
            Object remembered = current.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                if (!((Boolean) this.canBeSaved.invoke(key))) {
                    throw new IllegalArgumentException("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                }
                remembered = SaveableStateRegistryKt.SaveableStateRegistry((Map) this.registry.get(key), this.canBeSaved);
                current.updateRememberedValue(remembered);
            }
            SaveableStateRegistry entryRegistry = (SaveableStateRegistry) remembered;
            CompositionLocalKt.CompositionLocalProvider(SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(entryRegistry), content, current, dirty & 112);
            boolean invalid = current.changedInstance(this) | current.changedInstance(key) | current.changedInstance(entryRegistry);
            Object effect = current.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = (Function1) scope -> attach(key, entryRegistry);
                current.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) effect, current, 6);
            current.endReusableGroup();
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchFunction2(content, key, this, changed, (byte) 3));
        }
    }

    /** Drops the saved state of key; a composed entry keeps its registry but saves nothing. */
    @Override
    public final void removeState(Object key) {
        if (this.bundle.remove(key) == null) {
            this.registry.remove(key);
        }
    }

    private DisposableEffectResult attach(Object key, SaveableStateRegistry entryRegistry) {
        if (this.bundle.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        this.registry.remove(key);
        this.bundle.set(key, entryRegistry);
        return () -> {
            if (this.bundle.remove(key) == entryRegistry) {
                saveState(key, entryRegistry);
            }
        };
    }

    private void saveState(Object key, SaveableStateRegistry entryRegistry) {
        Map saved = entryRegistry.performSave();
        if (saved.isEmpty()) {
            this.registry.remove(key);
        } else {
            this.registry.put(key, saved);
        }
    }
}
