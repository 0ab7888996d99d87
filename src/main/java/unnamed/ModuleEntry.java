package unnamed;

/**
 * An extension module listed by ModuleRegistry. INSTANCE (also REGISTRY) is the shared entry the
 * callers touch before they walk the module list.
 */
public interface ModuleEntry {
    ModuleEntry INSTANCE = new NoOpMarker();
    ModuleEntry REGISTRY = INSTANCE;
}
