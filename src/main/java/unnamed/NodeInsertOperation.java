/*
 * Applies pending fixups into a separate table through that table's own writer. Then, inside an
 * insert, it moves the group at the given anchor from that table into the caller's writer. It
 * reads its operands from the context by slot: the anchor at 0, the table at 1 and the fixup list
 * at 2.
 */
package unnamed;

import kotlin.Unit;

public final class NodeInsertOperation extends BaseOpcode {
    public static final NodeInsertOperation INSTANCE = new NodeInsertOperation(0, 3, 1);

    @Override
    public final void execute(ProtoFieldReader ctx, Recorder opTracker, Mutation positionalAccessor, CompositionImpl local, Tracker approximateLambdaCoordinates) {
        TableData composer = (TableData) ctx.getObjectAt(1);
        SourceLocation anchor = (SourceLocation) ctx.getObjectAt(0);
        BufferPair fixupList = (BufferPair) ctx.getObjectAt(2);
        Mutation positionalAccessor2 = composer.openWriter();
        try {
            // The handle wrapping the tracker and the caller's writer is built only when a tracker
            // is given; otherwise null is passed on.
            ClosableHandle providerValueCoordinates = approximateLambdaCoordinates != null ? new ClosableHandle(approximateLambdaCoordinates, positionalAccessor, (byte) 10) : null;
            // A non-empty right side means fixups were left unrealized, so Checks.fail is called
            // before any left-side operation is applied.
            if (!fixupList.right.isEmpty()) {
                Checks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.left.applyAll(opTracker, positionalAccessor2, local, providerValueCoordinates);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            positionalAccessor2.close(false);
            throw e;
        }
        positionalAccessor2.close(true);
        positionalAccessor.beginInsert();
        // anchorIndex turns the anchor into the table position from which the group is moved.
        positionalAccessor.moveFrom(composer, composer.anchorIndex(anchor));
        positionalAccessor.endInsert();
    }

    public NodeInsertOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
