package unnamed;

/**
 * What the map screen shows: the active tool, the open panel and whether the tool is at work.
 * Immutable; changes are made through copy. The callers read the tool also as phase and
 * activeTool, and the panel also as activePanel.
 */
public final class MapPanelState {
    public final LayoutPhase tool;
    public final PanelMode panel;
    public final ToolStatus status;
    public final LayoutPhase phase;
    public final LayoutPhase activeTool;
    public final PanelMode activePanel;

    public MapPanelState(LayoutPhase tool, PanelMode panel, ToolStatus status) {
        tool.getClass();
        panel.getClass();
        status.getClass();
        this.tool = tool;
        this.panel = panel;
        this.status = status;
        this.phase = tool;
        this.activeTool = tool;
        this.activePanel = panel;
    }

    /**
     * A copy of state with the given values; each set bit of mask keeps state's own value instead:
     * 1 the tool, 2 the panel, 4 the status.
     */
    public static MapPanelState copy(MapPanelState state, LayoutPhase tool, PanelMode panel, ToolStatus status, int mask) {
        if ((mask & 1) != 0) {
            tool = state.tool;
        }
        if ((mask & 2) != 0) {
            panel = state.panel;
        }
        if ((mask & 4) != 0) {
            status = state.status;
        }
        return new MapPanelState(tool, panel, status);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapPanelState)) {
            return false;
        }
        MapPanelState that = (MapPanelState) other;
        return this.tool == that.tool && this.panel == that.panel && this.status == that.status;
    }

    @Override
    public final int hashCode() {
        return (this.tool.hashCode() * 31 + this.panel.hashCode()) * 31 + this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "MapPanelState(tool=" + this.tool + ", panel=" + this.panel + ", status=" + this.status + ")";
    }
}
