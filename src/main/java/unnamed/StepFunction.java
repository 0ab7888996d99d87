/*
 * A two-argument composable lambda that renders the item at a fixed global index. The kind byte
 * selects the target: 0 is an ItemSlotProvider and any other value is a ValueSource. Both branches
 * find the interval holding the index, subtract that interval's offset to get a local index, and
 * call the interval's content with the composer. When the composer declines to run, they skip to
 * the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class StepFunction implements Function2 {
    public final byte kind;
    public final ItemAdapter target;
    public final int index;

    public StepFunction(ItemAdapter itemAdapter, int i, byte b) {
        this.kind = b;
        this.target = itemAdapter;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        int i = this.index;
        ItemAdapter itemAdapter = this.target;
        switch (b) {
            case 0:
                ItemSlotProvider itemSlotProvider = (ItemSlotProvider) itemAdapter;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is a flags int. (flags & 3) != 2 requests execution, and bit
                // 0 is passed on. Example: flags 2 gives 2 & 3 == 2, so execution is not requested
                // and bit 0 is 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SlotEntry lookup = itemSlotProvider.keys.settings.lookup(i);
                    // Example: global index 7 in an interval whose offset is 5 gives local index
                    // 2.
                    int i2 = i - lookup.offset;
                    SlotAction slotAction = (SlotAction) lookup.action;
                    slotAction.handler.invoke(itemSlotProvider.factory, Integer.valueOf(i2), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ValueSource slotProvider = (ValueSource) itemAdapter;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    SlotEntry lookup2 = slotProvider.sequence.getIntervals().lookup(i);
                    int i3 = i - lookup2.offset;
                    Function4 handler = ((IntervalItem) lookup2.action).item;
                    // This branch passes ComposeScope.INSTANCE as the receiver, while the kind-0
                    // branch passes the provider's factory.
                    handler.invoke(ComposeScope.INSTANCE, Integer.valueOf(i3), composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
