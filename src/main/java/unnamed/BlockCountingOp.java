/*
 * Opcode that moves the Mutation cursor forward to a recorded source location and writes into an
 * IntRef how many items lie between the nearest marked enclosing group and that location. It first
 * drains the Recorder up to the target, then counts the siblings already passed, then enters or
 * skips groups until it reaches the target exactly.
 */
package unnamed;

public final class BlockCountingOp extends BaseOpcode {
    public static final BlockCountingOp INSTANCE = new BlockCountingOp(0, 2, 1);

    public BlockCountingOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ProtoFieldReader protoFieldReader, Recorder recorder, Mutation mutation, CompositionImpl compositionHost, Tracker tracker) {
        IntRef intCell = (IntRef) protoFieldReader.getObjectAt(0);
        int indexOf = mutation.findIndex((SourceLocation) protoFieldReader.getObjectAt(1));
        if (!(mutation.currentGroup < indexOf)) {
            Checks.check("Check failed");
        }
        PlatformUtils.drainUntil(mutation, recorder, indexOf);
        int count = mutation.currentGroup;
        int i;
        // Walks parents from the current index until a marked group or -1 is found; counting
        // starts just after that group.
        for (i = mutation.currentIndex; i >= 0 && !mutation.isMarked(i); i = mutation.parentOf(i)) {
        }
        int i2 = i + 1;
        int i3 = 0;
        while (i2 < count) {
            if (mutation.indexInGroup(count, i2)) {
                if (mutation.isMarked(i2)) {
                    i3 = 0;
                }
                i2++;
            } else {
                // A marked group counts as 1, and an unmarked one adds the count stored in its
                // header before its whole size is skipped; for example, a marked sibling followed
                // by an unmarked one holding 3 gives 4.
                i3 += mutation.isMarked(i2) ? 1 : mutation.groups[(mutation.nodeOf(i2) * 5) + 1] & 67108863;
                i2 += mutation.groupSize(i2);
            }
        }
        int i4;
        while (true) {
            i4 = mutation.currentGroup;
            if (i4 >= indexOf) {
                break;
            }
            if (mutation.indexInGroup(indexOf, i4)) {
                int i5 = mutation.currentGroup;
                // When the entered group has the tested header bit, its node is pushed to the
                // recorder and the count restarts at 0.
                if (i5 < mutation.endIndex && (mutation.groups[(mutation.nodeOf(i5) * 5) + 1] & 1073741824) != 0) {
                    recorder.putValue(mutation.node(mutation.nodeOf(mutation.currentGroup)));
                    i3 = 0;
                }
                mutation.startGroup();
                continue;
            }
            i3 += mutation.skipGroup();
        }
        if (!(i4 == indexOf)) {
            Checks.check("Check failed");
        }
        intCell.element = i3;
    }
}
