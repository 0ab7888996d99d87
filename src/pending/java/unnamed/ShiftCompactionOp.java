/*
 * Drops the last N data slots of the slot table's current group, where N is the first int operand.
 * Each slot in that range is visited first: Slot2 entries are recorded as scope uses with
 * rememberManager, and Releasable entries are released. N must be positive and no larger than the
 * group's slot count. The new end, N and the group index then go to shiftGroups, and currentSlot
 * moves back by N if it lay at or after the group's data start.
 */
package unnamed;

public final class ShiftCompactionOp extends BaseOpcode {
    public static final ShiftCompactionOp DEFAULT_INSTANCE = new ShiftCompactionOp(1, 0, 2);

    public ShiftCompactionOp(int condition, int eventType, int interval) {
        super(condition, eventType, interval);
    }

    @Override
    public final void execute(ProtoFieldReader operations, Recorder applierAdapter, Mutation slotTable, CompositionImpl rememberManager, Tracker rememberObserver) {
        int shiftAmount = operations.getIntAt(0);

        int groupIndex = slotTable.currentIndex;
        int groupAddr = slotTable.nodeOf(groupIndex);
        
        int dataStart = slotTable.childIndex(slotTable.groups, groupAddr);
        int dataEnd = slotTable.endIndex(slotTable.groups, slotTable.nodeOf(groupIndex + 1));

        // The max keeps the loop inside the group. For example, with dataStart 10, dataEnd 14 and
        // N 2, it visits 12 and 13; with N 6, it visits 10 to 13.
        int startIndex = Math.max(dataStart, dataEnd - shiftAmount);
        for (int i = startIndex; i < dataEnd; i++) {
            // Slots are read through slotIndex(i), not slots[i].
            int slotIndex = slotTable.slotIndex(i);
            Object item = slotTable.slots[slotIndex];
            if (item instanceof Slot2) {
                Slot2 ref = (Slot2) item;
                rememberManager.recordScopeUse(ref);
            } else if (item instanceof Releasable) {
                Releasable gc = (Releasable) item;
                gc.release();
            }
        }

        boolean shiftPositive = true;
        // With N ≤ 0, startIndex is at or past dataEnd, so the loop above ran no iterations before
        // this check is reached.
        if (!(shiftAmount > 0)) {
            shiftPositive = false;
        }
        if (!shiftPositive) {
            RuntimeChecks.fail("Check failed");
        }

        // The group bounds are read again from currentIndex for the shift step.
        int movedGroupIndex = slotTable.currentIndex;
        int movedGroupAddr = slotTable.nodeOf(movedGroupIndex);
        
        int movedDataStart = slotTable.childIndex(slotTable.groups, movedGroupAddr);
        int movedDataEnd = slotTable.endIndex(slotTable.groups, slotTable.nodeOf(movedGroupIndex + 1));
        
        int newDataEnd = movedDataEnd - shiftAmount;
        
        // For example, with start 10, end 14 and N 6, newDataEnd is 8, which is below the start,
        // so the check fails.
        if (!(newDataEnd >= movedDataStart)) {
            RuntimeChecks.fail("Check failed");
        }

        slotTable.shiftGroups(newDataEnd, shiftAmount, movedGroupIndex);

        int gapStart = slotTable.currentSlot;
        // Keeps the cursor on the same slot after the shift. For example, currentSlot 14 with N 2
        // becomes 12.
        if (gapStart >= movedDataStart) {
            slotTable.currentSlot = gapStart - shiftAmount;
        }
    }
}
