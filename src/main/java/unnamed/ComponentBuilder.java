/*
 * Holds the mutable state of a named component being assembled, starting every list and the
 * property map empty and filling modules with one KeyedProvider for each entry that ModuleRegistry
 * reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ComponentBuilder {
    public ClassifierNode currentBlock;
    public final ArrayList entries;
    public final ArrayList extras;
    public final ArrayList items;
    public ClassifierNode lastBlock;
    public final ArrayList listeners;
    public final ArrayList modules;
    public final ArrayList pending;
    public final LinkedHashMap properties;
    public final ArrayList children;
    public final String name;
    public int kind;

    public ComponentBuilder(int i, String str) {
        // Throws NullPointerException when the name is null, before any field is set.
        str.getClass();
        this.kind = i;
        this.name = str;
        this.items = new ArrayList(0);
        this.entries = new ArrayList(0);
        new ArrayList(0);
        this.pending = new ArrayList();
        this.listeners = new ArrayList();
        this.extras = new ArrayList(0);
        this.properties = new LinkedHashMap(0);
        this.children = new ArrayList(0);
        ModuleEntry.INSTANCE.getClass();
        Iterable iterable = ModuleRegistry.getModules();
        // The capacity comes from CollectionMath.capacityFor with 10 as its second argument; each
        // entry is cast to NoOpMarker, which throws ClassCastException for other types, and only a
        // fresh KeyedProvider is kept, not the entry itself.
        ArrayList list = new ArrayList(CollectionMath.capacityFor(iterable, 10));
        for (ModuleEntry entry : (Iterable<ModuleEntry>) iterable) {
            ((NoOpMarker) entry).getClass();
            list.add(new KeyedProvider());
        }
        this.modules = list;
    }
}
