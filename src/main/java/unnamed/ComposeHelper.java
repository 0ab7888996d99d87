/*
 * Builds a Compose layout node backed by a SubcomposeLayoutHolder. content remembers one holder
 * for its call site and passes it, an empty modifier and the caller's content on to updateContent.
 * updateContent emits or reuses a layout node and hands PlatformUtils.getOrPut the holder's
 * measurer, placer and precomposer along with the composition context, content, locals, modifier
 * and key hash. Both functions run inside restart groups and give the returned scope a lambda
 * built from their own arguments, so Compose can call them again. After an emission that wasn't
 * skipped, a DispatchTask3 built from the holder is passed to Utilities.sideEffect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelper {
    public static final SharedHelpers DEFAULT_PROVIDER = new SharedHelpers((byte) 19);
    public static final Object UNSET_MARKER = new Object();

    public static final void content(ActionHandler2 actionHandler2, final Function2 function2, Composer composer, final int n) {
        composer.startRestartGroup(-1298353104);
        // Flag bits: 6 fills the first parameter's slot with a fixed state, and 32 or 16 records
        // whether function2 is a different instance from last time. Masking with 19 keeps bits 0,
        // 1 and 4, so the result equals 18 only when function2 is unchanged and bit 0 is clear;
        // only then does shouldExecute get false as its first argument.
        final int n6 = n | 6 | (composer.changedInstance(function2) ? 32 : 16);
        if (composer.shouldExecute((n6 & 19) != 18, n6 & 1)) {
            Object value = composer.rememberedValue();
            // DEFAULT_CODE serves as the marker for an empty remembered slot. The NO_REUSE holder
            // is created on first composition, and the same one is returned on later passes.
            if (value == ProtocolConstants.DEFAULT_CODE) {
                value = new SubcomposeLayoutHolder(SlotReusePolicies.NO_REUSE);
                composer.updateRememberedValue(value);
            }
            final SubcomposeLayoutHolder subcomposeLayoutHolder = (SubcomposeLayoutHolder) value;
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Shifting by 3 moves each parameter's bits one slot along. Masking with 0x3F0 keeps
            // only the modifier and content slots, so the holder's slot is zero and updateContent
            // compares it itself.
            updateContent(subcomposeLayoutHolder, modifier, function2, composer, n6 << 3 & 0x3F0);
            // The restart lambda below gets the empty modifier when the body ran, and the caller's
            // own value when it was skipped.
            actionHandler2 = modifier;
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(actionHandler2, function2, n, (byte)10));
        }
    }

    public static final void updateContent(final SubcomposeLayoutHolder subcomposeLayoutHolder, final ActionHandler2 c, final Function2 function2, Composer composer, final int n) {
        composer.startRestartGroup(-511989831);
        int m;
        // Each parameter slot the caller left zero is filled by comparing with the last
        // composition: 4, 0x20 or 0x100 for changed, and 2, 0x10 or 0x80 for unchanged. Slots the
        // caller already filled are kept as given.
        if ((n & 0x6) == 0x0) {
            if (composer.changedInstance(subcomposeLayoutHolder)) {
                m = 4;
            }
            else {
                m = 2;
            }
            m |= n;
        }
        else {
            m = n;
        }
        int n2 = m;
        if ((n & 0x30) == 0x0) {
            if (composer.changed(c)) {
                n2 = (m | 0x20);
            }
            else {
                n2 = (m | 0x10);
            }
        }
        m = n2;
        if ((n & 0x180) == 0x0) {
            if (composer.changedInstance(function2)) {
                m = (n2 | 0x100);
            }
            else {
                m = (n2 | 0x80);
            }
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. The check fails, leaving
        // shouldExecute free to skip, only when all three low bits are set and bit 0 is clear.
        if (composer.shouldExecute((m & 0x93) != 0x92, m & 0x1)) {
            final int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionContext flow = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
            final ActionHandler2 materialized = BaseHost.materialize(composer, c);
            final androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            composer.startReusableNode();
            // While inserting there is no node at this position yet, so one is created from
            // NodeFactories.layoutNode; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            }
            else {
                composer.useNode();
            }
            PlatformUtils.getOrPut(composer, subcomposeLayoutHolder, subcomposeLayoutHolder.measurer);
            PlatformUtils.getOrPut(composer, flow, subcomposeLayoutHolder.placer);
            PlatformUtils.getOrPut(composer, function2, subcomposeLayoutHolder.precomposer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            PlatformUtils.getOrPut(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            PlatformUtils.emitUnit(composer);
            PlatformUtils.getOrPut(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            PlatformUtils.getOrPut(composer, currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.endNode();
            // The DispatchTask3 reaches sideEffect only when the composer isn't skipping; the
            // other branch opens and closes an empty group under its own key.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-1259245908);
                final boolean changed = composer.changedInstance(subcomposeLayoutHolder);
                Object callFactory = composer.rememberedValue();
                // A new DispatchTask3 is made when the holder instance changes or nothing is
                // remembered yet, so the remembered one always refers to the current holder.
                if (changed || callFactory == ProtocolConstants.DEFAULT_CODE) {
                    callFactory = new DispatchTask3(subcomposeLayoutHolder, (byte)10);
                    composer.updateRememberedValue(callFactory);
                }
                Utilities.sideEffect((Function0)callFactory, composer);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1259187287);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the caller's n, not the computed m, so the next run works out the
            // change bits afresh.
            scope.updateScope(new SwitchFunction2(subcomposeLayoutHolder, c, function2, n, (byte)4));
        }
    }
}
