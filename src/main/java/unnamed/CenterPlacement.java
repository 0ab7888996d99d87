package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the measured child centred in a width x height box.
 */
public final class CenterPlacement implements Function1 {
    public final int width;
    public final AbstractPackedLayout placeable;
    public final int height;

    public CenterPlacement(int width, AbstractPackedLayout placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        int x = Math.round((this.width - this.placeable.width) / 2.0F);
        int y = Math.round((this.height - this.placeable.height) / 2.0F);
        SeekBase.seekRange((SeekBase) scope, this.placeable, x, y);
        return Unit.INSTANCE;
    }
}
