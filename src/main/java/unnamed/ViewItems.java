/*
 * Holds the item lists for a view. Three empty lists are exposed through ArrayListSource, and
 * created holds one new ItemsHolder per registered module, built once at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewItems implements ArrayListSource {
    public final ArrayList primary;
    public final ArrayList secondary;
    public final ArrayList pending;
    public final ArrayList created;

    public ViewItems() {
        this.primary = new ArrayList();
        this.secondary = new ArrayList();
        this.pending = new ArrayList(0);
        NoOpMarker.INSTANCE.getClass();
        Iterable modules = ModuleRegistry.getAll();
        // created gets one fresh ItemsHolder per module, presized from the module count or 10.
        ArrayList list = new ArrayList(CollectionSizer.collectionSizeOrDefault(modules, 10));
        for (NoOpMarker module : (Iterable<NoOpMarker>) modules) {
            // Every module must be a ModuleEntry, or this cast throws ClassCastException.
            ModuleEntry it = (ModuleEntry) module;
            it.getClass();
            // The holder isn't linked to its module; only the number of modules decides how many
            // are made.
            list.add(new ItemsHolder());
        }
        this.created = list;
    }

    public final ArrayList getCreated() {
        return this.created;
    }

    @Override
    public final ArrayList getFirstList() {
        return this.secondary;
    }

    @Override
    public final ArrayList getSecondList() {
        return this.primary;
    }

    @Override
    public final ArrayList getThirdList() {
        return this.pending;
    }
}
