package unnamed;

/**
 * The argument stacks of a recorded change list: the int and object arguments of its operations,
 * which ProtoFieldReader's buffer role (kind 2) reads at its base indices.
 */
public final class Buffer2 {
    public int[] intValues = new int[16];
    public Object[] objectValues = new Object[16];
    // The recorded operations in order; top and objectTop are the used sizes of the argument stacks.
    public BaseOpcode[] frames = new BaseOpcode[16];
    public int frameCount;
    public int top;
    public int objectTop;

    public final boolean isEmpty() {
        return this.frameCount == 0;
    }

    /** Records op and reserves its int and object arguments on top of the stacks. */
    public final void beginOp(BaseOpcode op) {
        if (this.frameCount == this.frames.length) {
            this.frames = java.util.Arrays.copyOf(this.frames, this.frameCount * 2);
        }
        int ints = this.top + op.start;
        if (ints > this.intValues.length) {
            this.intValues = java.util.Arrays.copyOf(this.intValues, Math.max(ints, this.intValues.length * 2));
        }
        int objects = this.objectTop + op.end;
        if (objects > this.objectValues.length) {
            this.objectValues = java.util.Arrays.copyOf(this.objectValues, Math.max(objects, this.objectValues.length * 2));
        }
        this.frames[this.frameCount++] = op;
        this.top = ints;
        this.objectTop = objects;
    }

    /** Runs every recorded operation in order with its own arguments, then empties the list. */
    public final void applyAll(Recorder applier, Mutation slots, CompositionImpl rememberManager, Tracker errorContext) {
        if (this.frameCount > 0) {
            ProtoFieldReader arguments = new ProtoFieldReader(this);
            for (int i = 0; i < this.frameCount; i++) {
                BaseOpcode op = this.frames[i];
                op.execute(arguments, applier, slots, rememberManager, errorContext);
                arguments.endGroupTag += op.start;
                arguments.bufferPosition += op.end;
            }
        }
        java.util.Arrays.fill(this.frames, 0, this.frameCount, null);
        java.util.Arrays.fill(this.objectValues, 0, this.objectTop, null);
        this.frameCount = 0;
        this.top = 0;
        this.objectTop = 0;
    }

    public final void handle(Recorder applier, Mutation slots, CompositionImpl rememberManager, Tracker errorContext) {
        applyAll(applier, slots, rememberManager, errorContext);
    }
}
