package unnamed;

import java.util.List;

/** Where a value sits in a composition (its trace frames, innermost first) and whether the composer had pending changes. */
public final class CompositionResult {
    public final List frames;
    public final boolean isDirty;

    public CompositionResult(List frames, boolean isDirty) {
        this.frames = frames;
        this.isDirty = isDirty;
    }
}
