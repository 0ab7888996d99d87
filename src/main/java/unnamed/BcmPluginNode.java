package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Outer class of the merged no-argument callbacks picked by kind. */
public final class BcmPluginNode {
    private BcmPluginNode() {
    }

    /**
     * A callback by kind. Kind 26 is a vector cache's invalidate callback before a painter sets
     * its own: an invalidation has nobody to tell yet, so it does nothing.
     */
    public static final class TransferListener3 implements Function0 {
        public final byte kind;

        public TransferListener3(byte kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
