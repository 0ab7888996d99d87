package unnamed;

import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function9;

/**
 * A composable lambda: the body block under a fixed group key. Each invoke form passes its
 * arguments, the composer and the changed flags on to the block of the same arity.
 */
public final class ContinuationBlock implements Function2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ContinuationBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the body; the key stays, so the group keeps its identity. */
    public final void update(Object block) {
        this.block = block;
    }

    /** The content form: only the composer and the changed flags. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) this.block).invoke(composer, changed);
    }

    public final Object invoke(Object p1, Object composer, int changed) {
        return ((Function3) this.block).invoke(p1, composer, changed);
    }

    public final Object renderBlock(Object p1, Object p2, Object composer, int changed) {
        return ((Function4) this.block).invoke(p1, p2, composer, changed);
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed) {
        return ((Function7) this.block).invoke(p1, p2, p3, p4, p5, composer, changed);
    }

    public final Object execute(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7,
            Object composer, int changed) {
        return ((Function9) this.block).invoke(p1, p2, p3, p4, p5, p6, p7, composer, changed);
    }

    public final Object render(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object p9, Object composer, int changed) {
        return ((Function11) this.block).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, composer, changed);
    }

    public final Object run(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object p9, Object p10, Object composer, int changed, int changed1) {
        return ((Function13) this.block).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, composer, changed, changed1);
    }

    public final Object apply(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
            Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16,
            Object composer, int changed, int changed1) {
        return ((Function19) this.block).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16,
                composer, changed, changed1);
    }
}
