package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The extension modules found on the class path (ServiceLoader entries for ModuleEntry), loaded
 * once when the class is first used.
 */
public final class ModuleRegistry {
    public static final Object[] entries;

    /** The registry as an object, for callers that reach its modules through an instance. */
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    static {
        ArrayList<Object> found = new ArrayList<>();
        for (ModuleEntry entry : ServiceLoader.load(ModuleEntry.class, ModuleRegistry.class.getClassLoader())) {
            found.add(entry);
        }
        entries = found.toArray();
    }

    private ModuleRegistry() {
    }

    /** The modules, in the order found; the list can't be changed. */
    public static List getModules() {
        return Arrays.asList(entries.clone());
    }

    public static List getAll() {
        return getModules();
    }
}
