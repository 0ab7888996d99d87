package unnamed;

public final class BlockCountingOp extends BaseOpcode {
    public static final BlockCountingOp INSTANCE = new BlockCountingOp(0, 2, 1);

    public BlockCountingOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ProtoFieldReader protoFieldReader, Recorder recorder, Mutation mutation, CompositionImpl compositionHost, Tracker tracker) {
        IntCell intCell = (IntCell) protoFieldReader.getObjectAt(0);
        int indexOf = mutation.indexOf((SourceLocation) protoFieldReader.getObjectAt(1));
        if (!(mutation.size < indexOf)) {
            Checks.check("Check failed");
        }
        PlatformUtils.drainUntil(mutation, recorder, indexOf);
        int count = mutation.size;
        int i;
        for (i = mutation.head; i >= 0 && !mutation.isLeader(i); i = mutation.nextOf(mutation.data, i)) {
        }
        int i2 = i + 1;
        int i3 = 0;
        while (i2 < count) {
            if (mutation.isBoundary(count, i2)) {
                if (mutation.isLeader(i2)) {
                    i3 = 0;
                }
                i2++;
            } else {
                // Each slot takes five ints; only the low 26 bits of the second int are added.
                i3 += mutation.isLeader(i2) ? 1 : mutation.data[(mutation.slotOf(i2) * 5) + 1] & 67108863;
                i2 += mutation.lengthAt(i2);
            }
        }
        int i4;
        while (true) {
            i4 = mutation.size;
            if (i4 >= indexOf) {
                break;
            }
            if (mutation.isBoundary(indexOf, i4)) {
                int i5 = mutation.size;
                // When the flag bit is set, the op is recorded and the count starts again from
                // zero.
                if (i5 < mutation.limit && (mutation.data[(mutation.slotOf(i5) * 5) + 1] & 1073741824) != 0) {
                    recorder.putValue(mutation.opAt(mutation.size));
                    i3 = 0;
                }
                mutation.advance();
                continue;
            }
            i3 += mutation.countPending();
        }
        if (!(i4 == indexOf)) {
            Checks.check("Check failed");
        }
        intCell.element = i3;
    }
}
