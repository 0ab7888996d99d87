package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A flow built from a suspend block, chosen by kind: kind 3 (Room's table-change flow) runs block
 * with the collector for each collection. The continuations that re-enter execute with a null
 * collector belong to kinds whose block keeps its own state in them.
 */
public final class BlockRunner implements DataFlow {
    public final Object block;
    public final byte kind;

    public BlockRunner(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object collect(Collector2 collector, Continuation3 continuation) {
        return execute(collector, continuation);
    }

    public final Object execute(Object collector, Continuation3 continuation) {
        switch (this.kind) {
            case 3:
                // The block is a suspend lambda (collector, continuation); it returns
                // COROUTINE_SUSPENDED while it waits and resumes continuation itself.
                return ((Function2) this.block).invoke(collector, continuation);
            default:
                throw new IllegalStateException("Unknown flow block: " + this.kind);
        }
    }
}
