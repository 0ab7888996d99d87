/*
 * Shared constants and one lookup. The static block builds seven ByteTag and eleven
 * ActionDispatcher3 constants, each from its own byte code, after first reading
 * FontPresetBase.COMPACT. checkAll scans a list for an element equal to the node under
 * NameUtil.valuesEqual, and answers with one of two FontPresetBase values.
 */
package unnamed;

public abstract class ProtoFieldDefaults {
    public static final ByteTag int32Tag;
    public static final ByteTag stringTag;
    public static final ByteTag bytesTag;
    public static final ByteTag int64Tag;
    public static final ByteTag doubleTag;
    public static final ByteTag floatTag;
    public static final ByteTag messageTag;
    public static final ActionDispatcher3 packedBreak;
    public static final ActionDispatcher3 packedCatch;
    public static final ActionDispatcher3 packedClass;
    public static final ActionDispatcher3 packedConst;
    public static final ActionDispatcher3 packedFinal;
    public static final ActionDispatcher3 packedSuper;
    public static final ActionDispatcher3 packedThrow;
    public static final ActionDispatcher3 packedWhile;
    public static final ActionDispatcher3 packedImport;
    public static final ActionDispatcher3 packedNative;
    public static final ActionDispatcher3 packedPublic;

    static {
        // Reading the field makes sure FontPresetBase is initialized first.
        EvaluateResultValue compact = FontPresetBase.COMPACT;
        // ByteTag codes run from 8 to 14 and ActionDispatcher3 codes from 5 to 15, with no code
        // repeated within a type; the field names do not follow code order.
        int32Tag = new ByteTag((byte) 14);
        stringTag = new ByteTag((byte) 11);
        bytesTag = new ByteTag((byte) 12);
        int64Tag = new ByteTag((byte) 10);
        doubleTag = new ByteTag((byte) 8);
        floatTag = new ByteTag((byte) 9);
        messageTag = new ByteTag((byte) 13);
        packedBreak = new ActionDispatcher3((byte) 5);
        packedCatch = new ActionDispatcher3((byte) 9);
        packedClass = new ActionDispatcher3((byte) 10);
        packedConst = new ActionDispatcher3((byte) 11);
        packedFinal = new ActionDispatcher3((byte) 12);
        packedSuper = new ActionDispatcher3((byte) 13);
        packedThrow = new ActionDispatcher3((byte) 14);
        packedWhile = new ActionDispatcher3((byte) 15);
        packedImport = new ActionDispatcher3((byte) 6);
        packedNative = new ActionDispatcher3((byte) 7);
        packedPublic = new ActionDispatcher3((byte) 8);
    }

    /**
     * Returns COMPACT on the first element equal to node, so later elements are never compared; an
     * empty list, or one with no match, returns DEFAULT.
     */
    public static final EvaluateResultValue checkAll(ExpressionNode node, IndexedList list) {
        for (ExpressionNode other : (Iterable<ExpressionNode>) list) {
            // Reading the field makes sure ValueComparator is initialized.
            MultiCaseFunction2 comparator = ValueComparator.comparator;
            boolean matches = NameUtil.valuesEqual(node, other);
            if (matches) {
                return FontPresetBase.COMPACT;
            }
            // Only non-matching elements reach this check, so the loop moves on to the next one.
            if (!matches) {
                continue;
            }
            DispatchHelper.throwNoWhenBranch();
            return null;
        }
        return FontPresetBase.DEFAULT;
    }
}
