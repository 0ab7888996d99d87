package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default values of AppBarKt's composition locals, picked by kind: 4 is the bar renderer read
 * where no screen provides its own (AppBarKt.defaultShape), 5 the renderer of the two-row bar
 * local. The app has no two-row bar of its own, so that one draws the single-row bar too.
 */
public final class ByteKey implements Function0 {
    public final byte kind;

    public ByteKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both kinds (4 and 5) default to the single-row renderer.
        return AppBarHost.INSTANCE;
    }
}
