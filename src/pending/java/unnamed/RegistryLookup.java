package unnamed;

public interface RegistryLookup {
    ClosableResource lookup(dg5 filter);

    /**
     * Redeclared only to restate Object's contract; adds no new requirement.
     */
    @Override
    int hashCode();
}
