/*
 * Keeps the map screen's open panel, selected tool and tool status as observable state backed by a
 * SavedStateHandle. The constructor restores the panel and tool from their saved enum names. Each
 * update writes both names back, so a recreated holder resumes where it left off. Callers observe
 * the read-only state, and changes go through setActive or updateState.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class MapStateHolder2 extends ViewModel
{
    public final StateFlowWrapper state;
    public final PanelMode mapPanel;
    public final MutableState stateFlow;
    public final SavedStateHandle savedState;
    
    public MapStateHolder2(final SavedStateHandle savedState) {
        super();
        savedState.getClass();
        this.savedState = savedState;
        final String str = (String)savedState.get("activeMapPanel");
        final PanelMode activeMapPanel = PanelMode.NONE;
        PanelMode value = null;
        // Looks the saved name up by exact enum name. A missing or unknown name leaves value null,
        // and the panel falls back to NONE.
        if (str != null) {
            for (final PanelMode element : PanelMode.values()) {
                if (ObjectEquality.nullSafeEquals(element.name(), str)) {
                    value = element;
                    break;
                }
            }
        }
        if (value == null) {
            value = activeMapPanel;
        }
        this.mapPanel = value;
        final String str2 = (String)this.savedState.get("activeMapTool");
        final LayoutPhase activeMapTool = LayoutPhase.NONE;
        LayoutPhase tool = null;
        // The tool is restored the same way, and a missing or unknown name becomes
        // LayoutPhase.NONE.
        if (str2 != null) {
            for (final LayoutPhase element2 : LayoutPhase.values()) {
                if (ObjectEquality.nullSafeEquals(element2.name(), str2)) {
                    tool = element2;
                    break;
                }
            }
        }
        if (tool == null) {
            tool = activeMapTool;
        }
        // A saved tool is only restored while no panel is open.
        final MapPanelState mapPanelState = new MapPanelState(this.mapPanel == activeMapPanel ? tool : activeMapTool, this.mapPanel, ToolStatus.IDLE);
        // stateFlow is the writable holder and state is its read-only view, built from it, for
        // observers.
        this.stateFlow = FlowFactory.of(mapPanelState);
        this.state = StateFlows.readOnly(this.stateFlow);
    }
    
    public final void setActive(final boolean b) {
        final MutableState stateFlow = this.stateFlow;
        final MapPanelState mapPanelState = (MapPanelState)stateFlow.getValue();
        mapPanelState.getClass();
        // The copy carries ACTIVE when b is true and IDLE otherwise. Its tool and panel names are
        // then persisted.
        final MapPanelState copy = MapPanelState.copy(mapPanelState, null, null, b ? ToolStatus.ACTIVE : ToolStatus.IDLE, 3);
        stateFlow.updateState(null, copy);
        this.savedState.set("activeMapTool", copy.tool.name());
        this.savedState.set("activeMapPanel", copy.panel.name());
    }
    
    public final void updateState(final Function1 function1) {
        final MutableState stateFlow = this.stateFlow;
        // The caller's function maps the current state to the next one. Its result is stored as-is
        // and then persisted by tool and panel name, so it must not be null.
        final MapPanelState mapPanelState = (MapPanelState)function1.invoke(stateFlow.getValue());
        stateFlow.setValue(mapPanelState);
        this.savedState.set("activeMapTool", mapPanelState.tool.name());
        this.savedState.set("activeMapPanel", mapPanelState.panel.name());
    }
}
