/*
 * Places layouts on a SeekBase receiver when invoked, using kind to choose one of three routines
 * over the items list, and always returns Unit. For kind 0 the items are PlacementBatch objects:
 * each layout's packed point plus the batch origin gives its position. Reversed batches go through
 * seekToOffsetWithDefaultPaint. The others get the receiver's state applied and are animated to
 * that position plus the layout's own offset, with x mirrored when the direction is not Ltr and
 * the length is non-zero. Kind 1 seeks every layout with default paint at 0,0, and any other kind
 * calls seekRange at 0,0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer2 implements Function1 {
    /**
     * 0 and 1 pick their own branches; every other value falls to the default branch.
     */
    public final byte kind;
    /**
     * Holds PlacementBatch elements when kind is 0 and AbstractPackedLayout elements otherwise, so
     * it must match kind.
     */
    public final ArrayList items;


    public LayoutPlacer2(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                SeekBase $this$seek = (SeekBase) o;
                ArrayList<PlacementBatch> items = this.items;

                int size = items.size();

                for (int index = 0; index < size; index++) {
                    PlacementBatch batch = items.get(index);
                    List<AbstractPackedLayout> layouts = batch.sizes;
                    boolean isReversed = batch.reverse;

                    // Integer.MIN_VALUE marks a batch whose position was never set.
                    if (batch.position == Integer.MIN_VALUE) {
                        Checks.illegalArgument("position() should be called first");
                    }

                    int layoutCount = layouts.size();
                    for (int i = 0; i < layoutCount; i++) {
                        AbstractPackedLayout layout = layouts.get(i);


                        // packedPoints stores x at index 2i and y at 2i+1. The y value is masked
                        // so its sign cannot spread into the upper half. For example, {3, -1}
                        // packs to 0x00000003FFFFFFFF.
                        long position = PackedPoint.plusPacked((batch.packedPoints[(i * 2) + 1] & 0xffffffffL)
                                | ((long) batch.packedPoints[i * 2] << 32), batch.origin);


                        if (isReversed) {
                            SeekBase.seekToOffsetWithDefaultPaint($this$seek, layout, position);
                        } else {
                            TypeDecoder defaultSchema = ManifestDefaults.DEFAULT_SCHEMA;

                            // Left-to-right direction, or zero length, needs no mirroring, so the
                            // position is used as is.
                            if ($this$seek.getDirection() == LayoutDirection.Ltr || $this$seek.getLength() == 0) {
                                $this$seek.applyState(layout);

                                layout.animate(PackedPoint.plusPacked(position,
                                        layout.packedOffset), 0.0F, defaultSchema);
                                continue;
                            }


                            // Mirror the horizontal offset for right-to-left layouts.
                            int y = (int) (position & 0xffffffffL);
                            // The upper 32 bits hold x and the lower 32 bits hold y, matching the
                            // packing above.
                            int x = (int) (position >> 32);

                            // With length 100, width 20 and x 10, the mirrored x is 70, so the
                            // layout's right edge lands 10 from the right.
                            long reversedPosition = (y & 0xffffffffL)
                                    | ((long) ($this$seek.getLength() - layout.width - x) << 32);
                            $this$seek.applyState(layout);

                            layout.animate(PackedPoint.plusPacked(reversedPosition, layout.packedOffset), 0.0F, defaultSchema);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SeekBase $this$seek = (SeekBase) o;
                ArrayList<AbstractPackedLayout> items = this.items;

                int size = items.size();

                for (int i = 0; i < size; i++) {
                    AbstractPackedLayout packedLayout = items.get(i);

                    // Every layout in this branch is seeked to offset 0,0.
                    SeekBase.seekWithDefaultPaint($this$seek, packedLayout, 0, 0);
                }

                return Unit.INSTANCE;
            }
            default: {
                SeekBase $this$seek = (SeekBase) o;
                ArrayList<AbstractPackedLayout> items = this.items;

                int size = items.size();
                for (int i = 0; i < size; i++) {
                    AbstractPackedLayout layout = items.get(i);

                    // Same loop as kind 1, but it goes through seekRange.
                    SeekBase.seekRange($this$seek, layout, 0, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
