/*
 * Turns one Function3 class into several Compose lambdas, with the byte id fixed at construction
 * picking the body. Id 0 draws a context-menu divider. Id 1 is a measure block that measures one
 * child and sizes the layout to it. Ids 2 to 6, and any other id, each emit a single Text holding
 * the platform "cancel" or "ok" string. Composable bodies take (argument, Composer, change mask)
 * and skip their work when the mask and composer say nothing needs redrawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionDispatcher5 implements Function3 {
    /**
     * Picks the branch in invoke; it never changes after the constructor sets it.
     */
    public final byte classId;

    public ActionDispatcher5(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.classId) {
            case 0:
                ContextMenuColors menuColors = (ContextMenuColors) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Bits 1–2 equal to zero mean the caller did not know whether menuColors changed,
                // so the composer is asked and 4 (changed) or 2 (same) is recorded; e.g. mask 0
                // with changed colours becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(menuColors) ? 4 : 2;
                }
                // 0x13 keeps bits 16, 2 and 1, and the body runs unless they equal 18 exactly;
                // e.g. mask 0x12 skips, while 0x14 or 0x13 runs.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The context menu's divider: 8 dp above and below, the full width, 1 dp tall,
                    // filled with the menu's icon colour.
                    FlowHelper.emitLayout(composer, SizeModifiers.height(ComposeParcelUtils.offsetModifierDefault(EmptyModifier.INSTANCE, 0.0f, 8.0f, 1).then(PaddingPresets.HORIZONTAL_FILL), 1.0f).then(new BackgroundElement(menuColors.iconColor, OutlineShape.RECTANGLE)));
                } else {
                    // Skipping must still close the group so the composer stays in step with the
                    // tree it recorded before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ElementFactory requireHost = (ElementFactory) first;
                ValueAccessor measurable = (ValueAccessor) second;
                PackedConstraints constraints = (PackedConstraints) third;
                // The child is measured under the incoming constraints; the layout takes its size,
                // and the same measured child goes into the KindedLambda that places it.
                AbstractPackedLayout range = measurable.measure(constraints.packedValue);
                int lowShort = range.width;
                int highShort = range.height;
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3((byte) 16);
                // The layout gets the child's own width and height and an empty map; the
                // KindedLambda built from the measured child is what places it.
                return requireHost.createWith(lowShort, highShort, EmptyMaps.EMPTY, actionDispatcher3, new KindedLambda(range, (byte) 0));
            case 2:
                ComposeScope buttonScope = (ComposeScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = (Integer) third;
                // The scope argument is never read, so only the mask decides: the text is emitted
                // unless bit 16 is set and bit 1 clear (masked value 16).
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // Only the resolved string and the composer carry data; every other argument
                    // is zero or null, paired with the mask 262142.
                    ContentBuilder.Text(Hashing.stringResource(android.R.string.cancel, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposeScope buttonScope2 = (ComposeScope) first;
                Composer composer3 = (Composer) second;
                int intValue3 = (Integer) third;
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    // Same as id 2 but with the platform "ok" string.
                    ContentBuilder.Text(Hashing.stringResource(android.R.string.ok, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ComposeScope buttonScope3 = (ComposeScope) first;
                Composer composer4 = (Composer) second;
                int intValue4 = (Integer) third;
                if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    ContentBuilder.Text(Hashing.stringResource(android.R.string.cancel, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposeScope buttonScope4 = (ComposeScope) first;
                Composer composer5 = (Composer) second;
                int intValue5 = (Integer) third;
                if (composer5.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                    ContentBuilder.Text(Hashing.stringResource(android.R.string.cancel, composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposeScope buttonScope5 = (ComposeScope) first;
                Composer composer6 = (Composer) second;
                int intValue6 = (Integer) third;
                if (composer6.shouldExecute((intValue6 & 0x11) != 16, intValue6 & 1)) {
                    ContentBuilder.Text(Hashing.stringResource(android.R.string.ok, composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every id outside 0–6, for example 7, lands here and shows "cancel", as ids 2, 4 and
            // 5 do.
            default:
                ComposeScope buttonScope6 = (ComposeScope) first;
                Composer composer7 = (Composer) second;
                int intValue7 = (Integer) third;
                if (composer7.shouldExecute((intValue7 & 0x11) != 16, intValue7 & 1)) {
                    ContentBuilder.Text(Hashing.stringResource(android.R.string.cancel, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
