package unnamed;

/**
 * The state of one constraint-solver pass that rows update: the solver's variables by index, and
 * whether any row has changed since the flag was last cleared.
 */
public final class UpdateContext {
    public boolean rowsChanged;
    public SortableRenderNode[] indexedVariables = new SortableRenderNode[32];

    /** The variable with the given index (null when none is registered there). */
    public final SortableRenderNode variableAt(int index) {
        SortableRenderNode[] variables = this.indexedVariables;
        return index >= 0 && index < variables.length ? variables[index] : null;
    }
}
