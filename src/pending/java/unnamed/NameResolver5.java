package unnamed;

/**
 * Supplies names and import text for function descriptors.
 */
public interface NameResolver5 {
    boolean isResolvable(FunctionDescriptor definition);

    String getImports();

    String getNameFor(FunctionDescriptor definition);
}
