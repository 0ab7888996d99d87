/*
 * Implements Function1 as a switch on kind: each value from 0 to 28 gives a separate small
 * function, and any other value gives the IntPair branch. Many branches only cast obj, test it, or
 * hand it to one helper. The int constructor truncates to a byte, and the DataStoreHolder
 * constructor ignores its holder and fixes kind 26.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.datastore.core.CorruptionException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {

    /**
     * Passing 200 to the int constructor wraps to -56, which lands in the default branch.
     */
    public final byte kind;

    public SelectorFunction(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Null events pass; only a non-null event of type 2 gives false.
            case 0: {
                DelaySpec event = (DelaySpec) obj;
                return !(event != null && event.getType() == 2);
            }
            // Always true, whatever node is.
            case 1: {
                TreeNode node = (TreeNode) obj;
                return Boolean.TRUE;
            }
            // Gives the same mapping as kind 5.
            case 2:
                return ItemMapper.map((SourceItem) obj);
            case 3:
                return (Handle) obj;
            // Returns the Resources of the Context stored under ResourceKeys.lockedPolicy in
            // scope.
            case 4: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                CompositionLocal configurationKey = ResourceKeys.defaultPolicy;
                scope.getClass();
                EntityOps.getSettings(scope, configurationKey);
                return ((Context) EntityOps.getSettings(scope, ResourceKeys.lockedPolicy)).getResources();
            }
            case 5:
                return ItemMapper.map((SourceItem) obj);
            case 6:
                // True for anything that is not an ExcludedItem, null included, because instanceof
                // is false for null.
                return !(((FilteredItem) obj) instanceof ExcludedItem);
            case 7: {
                // The JSON builder block of ConfigHolder4.CONFIG (FlagSet: newFlag ignoreUnknownKeys,
                // caseFlag explicitNulls, forFlag isLenient, elseFlag coerceInputValues, tryFlag
                // encodeDefaults).
                FlagSet settings = (FlagSet) obj;
                settings.getClass();
                settings.newFlag = true;
                settings.caseFlag = false;
                settings.forFlag = true;
                settings.elseFlag = true;
                settings.tryFlag = false;
                return Unit.INSTANCE;
            }
            // Kinds 8, 9, 10, 15, 19, 22, 23, 25 and 28 only cast their argument and return Unit.
            case 8: {
                SeekBase layoutScope = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            case 9: {
                SeekBase receiver = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            case 10: {
                SeekBase receiver = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            // Returns DEFAULT_SETTINGS unless the Context under lockedPolicy reports the leanback
            // feature, in which case it returns SharedInstances.factory.
            case 11: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                CompositionLocal contextKey = ResourceKeys.lockedPolicy;
                scope.getClass();
                Object style;
                // Devices with the leanback feature are TVs.
                if (!((Context) EntityOps.getSettings(scope, contextKey)).getPackageManager()
                        .hasSystemFeature("android.software.leanback")) {
                    DefaultInstances.INSTANCE.getClass();
                    style = DefaultInstances.DEFAULT_SETTINGS;
                } else {
                    style = SharedInstances.factory;
                }
                return style;
            }
            // Passes section.items to a new ItemsAdapter with byte 1.
            case 12: {
                Section section = (Section) obj;
                section.getClass();
                List items = section.items;
                return new ItemsAdapter(items, (byte) 1);
            }
            case 13: {
                LayoutNodeLink element = (LayoutNodeLink) obj;
                // Nodes that are not a layout node (DensityHolder) pass; only a deactivated one
                // (visited) fails.
                DensityHolder node = element instanceof DensityHolder ? (DensityHolder) element : null;
                if (node != null && node.visited) {
                    StateChecks.fail("Apply is called on deactivated node " + element);
                }
                return Unit.INSTANCE;
            }
            // Works like kind 6: true unless the Element is an ExcludedElement.
            case 14:
                return !(((Element) obj) instanceof ExcludedElement);
            case 15: {
                SeekBase receiver = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                kotlin.coroutines.CoroutineContext.Element scope = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Null unless scope is a dispatcher (CoroutineContextBase).
                return scope instanceof CoroutineContextBase ? (CoroutineContextBase) scope : null;
            }
            case 17:
                return ValueCoercion.coerce(obj);
            case 18: {
                DelaySpec event = (DelaySpec) obj;
                return Boolean.TRUE;
            }
            case 19: {
                SeekBase receiver = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            // Always false, whatever the text.
            case 20: {
                String text = (String) obj;
                return Boolean.FALSE;
            }
            case 21: {
                ((CorruptionException) obj).getClass();
                // A DataStore corruption yields the default session configs instead of propagating;
                // the exception is only null-checked.
                return SessionConfigSerializer.DEFAULT_SESSION_CONFIGS;
            }
            case 22: {
                DrawScope drawContext = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 23: {
                DrawScope drawContext = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 24:
                return ((ResolvableNode) obj).resolve();
            case 25: {
                SeekBase receiver = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            case 26: {
                ((CorruptionException) obj).getClass();
                // Names the store, then answers the corruption with empty preferences (Scope2(true)).
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DataStoreHolder.class).getSimpleName();
                android.os.Process.myPid();
                return new Scope2(true);
            }
            // Registers five names in order, pairing each with DescriptorProvider kind 15 to 19
            // wrapped in a LazyDescriptor.
            case 27: {
                NamedElementRegistry builder = (NamedElementRegistry) obj;
                builder.getClass();
                DescriptorProvider primitive = new DescriptorProvider((byte) 15);
                NamedElementRegistry.register(builder, "JsonPrimitive", new LazyDescriptor(primitive));
                DescriptorProvider jsonNull = new DescriptorProvider((byte) 16);
                NamedElementRegistry.register(builder, "JsonNull", new LazyDescriptor(jsonNull));
                DescriptorProvider literal = new DescriptorProvider((byte) 17);
                NamedElementRegistry.register(builder, "JsonLiteral", new LazyDescriptor(literal));
                DescriptorProvider object = new DescriptorProvider((byte) 18);
                NamedElementRegistry.register(builder, "JsonObject", new LazyDescriptor(object));
                DescriptorProvider array = new DescriptorProvider((byte) 19);
                NamedElementRegistry.register(builder, "JsonArray", new LazyDescriptor(array));
                return Unit.INSTANCE;
            }
            case 28: {
                SeekBase receiver = (SeekBase) obj;
                return Unit.INSTANCE;
            }
            // Truncates each of the list's first two Numbers with intValue, so [3, 4.7] gives (3,
            // 4). A list with fewer than two elements throws from get.
            default: {
                List list = (List) obj;
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
        }
    }

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * holder is never read; the instance behaves as kind 26.
     */
    public SelectorFunction(DataStoreHolder holder) {
        this((byte) 26);
    }
}
