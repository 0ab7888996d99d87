package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A constructor read from Kotlin class metadata: its flags, value parameters, version
 * requirements, annotations, extra data (name to bytes) and one extension per registered metadata
 * module (AppPaths.decodeClass fills them).
 */
public final class ConstructorModel {
    public int flags;
    public final ArrayList valueParameters;
    public final ArrayList versionRequirements;
    public final ArrayList annotations;
    public final LinkedHashMap extraData;
    public final ArrayList extensions;

    public ConstructorModel(int flags) {
        this.flags = flags;
        this.valueParameters = new ArrayList();
        this.versionRequirements = new ArrayList(0);
        this.annotations = new ArrayList(0);
        this.extraData = new LinkedHashMap(0);
        Iterable modules = ModuleRegistry.getModules();
        ArrayList list = new ArrayList(CollectionSizer.collectionSizeOrDefault(modules, 10));
        // One extension per registered metadata module.
        for (ModuleEntry provider : (Iterable<ModuleEntry>) modules) {
            provider.getClass();
            list.add(new KeyedProvider());
        }
        this.extensions = list;
    }
}
