package unnamed;

import java.util.ArrayList;

/**
 * A type parameter decoded from class metadata: flags (1 when reified), name, id, variance, its
 * upper bounds and one extension per registered module.
 */
public final class TypeParameterModel {
    public int flags;
    public final String name;
    public final int id;
    public final Variance2 variance;
    public final ArrayList upperBounds;
    public final ArrayList extensions;

    public TypeParameterModel(int flags, String name, int id, Variance2 variance) {
        name.getClass();
        variance.getClass();
        this.flags = flags;
        this.name = name;
        this.id = id;
        this.variance = variance;
        this.upperBounds = new ArrayList(1);
        Iterable modules = ModuleRegistry.getAll();
        ArrayList list = new ArrayList(CollectionSizer.sizeOrDefault(modules, 10));
        for (Object module : modules) {
            ((ModuleEntry) module).getClass();
            list.add(new ClassifierNodeKey());
        }
        this.extensions = list;
    }
}
