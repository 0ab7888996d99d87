/*
 * Holds a node's integer index together with child, listener and action lists and a property map,
 * all created empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RenderNodeState {
    /**
     * Public and mutable. It starts from the constructor's hash argument.
     */
    public int index;
    public final ArrayList<Object> children;
    public final ArrayList<Object> listeners;
    public final ArrayList<Object> actions;
    public final LinkedHashMap<Object, Object> properties;


    public RenderNodeState(int hash, String name) {
        this.index = hash;
        this.children = new ArrayList<>(0);
        this.listeners = new ArrayList<>(0);
        this.actions = new ArrayList<>(0);
        // LinkedHashMap keeps properties in insertion order when iterated.
        this.properties = new LinkedHashMap<>(0);
        Iterable modules = ModuleRegistry.getModules();
        ArrayList<ModuleEntry> merged = new ArrayList<>();
        // Entries are walked but nothing is collected from them
        for (ModuleEntry entry : (Iterable<ModuleEntry>) modules) {
        }
    }
}
