/*
 * Key-value store for saved state that passes get, getOrPut and contains to a StringKeyRegistry
 * built from the restored map and a lambda over the parent store. emit is a composable that opens
 * a saveable state scope for value through the shared BundleSaver and attaches a disposable effect
 * keyed on that value. asMap first removes every key found in objectSet from the saver's bundle,
 * or from its registry when the bundle has no entry, and then returns the registry's map.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyedStateHolder implements KeyValueStore, FlowCollectorBase {

    public final BundleSaver saver;

    public final StringKeyRegistry stringRegistry;

    public final ObjectSet objectSet;

    public KeyedStateHolder(
        KeyValueStore parent,
        Map restored,
        BundleSaver saver
    ) {
        this.saver = saver;
        DispatchLambda2 k2 = new DispatchLambda2(parent, ( byte ) 24);
        androidx.compose.runtime.ProvidableCompositionLocal registryLocal = ByteKeyHolder.key;
        this.stringRegistry = new StringKeyRegistry(restored, k2);
        ObjectSet defaultSet = EmptyResultHolder.EMPTY;
        this.objectSet = new ObjectSet();
    }

    @Override
    public final Object get( String key ) {
        return this.stringRegistry.get( key );
    }

    @Override
    public final ByteBufferSource getOrPut( String key, Function0 createValue ) {
        return this.stringRegistry.getOrPut( key, createValue );
    }

    @Override
    public final boolean contains( Object key ) {
        return this.stringRegistry.contains( key );
    }

    @Override
    public final void emit(Object value, ContinuationBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-858296452);
        int dirty;
        // For each input (value, content, this), the caller's bits are used when nonzero;
        // otherwise composer.changed sets 4, 32 or 256 when the input changed and 2, 16 or 128
        // when it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // The body runs only when composer.shouldExecute allows it for the computed dirty bits;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            this.saver.SaveableStateProvider(value, content, composer, dirty & 126);
            boolean invalid = composer.changed(this) | composer.changed(value);
            Object rememberedValue = composer.rememberedValue();
            // A new TaskInvoker2 is remembered when this holder or value changed, or when nothing
            // is stored yet; otherwise the stored one is reused.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TaskInvoker2(this, value, (byte) 10);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectsKt.DisposableEffect(value, (Function1) rememberedValue, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to rerun this group with the same arguments and the original changed
            // bits when it is invalidated.
            endRestartGroup.updateScope(new SwitchFunction2(this, value, content, changed, (byte) 2));
        }
    }

    @Override
    public final Map asMap() {
        ObjectSet objectSet = this.objectSet;
        Object[] objArr = objectSet.keys;
        long[] jArr = objectSet.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                int i2 = i;
                // A control word whose masked value equals the constant is skipped whole; any
                // other word is scanned byte by byte, low byte first.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last cover 8 slots, and the last group (i equal to length)
                    // covers 7, after which the loop stops. Only slots with a control byte below
                    // 128 are handled; for example, group 2, slot 3 reads key index 19.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            Object obj = objArr[(i << 3) + i4];
                            BundleSaver bundleSaver = this.saver;
                            if (bundleSaver.bundle.remove(obj) == null) {
                                bundleSaver.registry.remove(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                    i = i2;
                } else {
                    i = i2;
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.stringRegistry.asMap();
    }
}
