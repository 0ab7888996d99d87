package unnamed;

/**
 * Supplies names and a default name for function descriptors.
 */
public interface NameResolver5 {
    boolean isResolvable(FunctionSymbol definition);

    String getDefaultName();

    String getNameFor(FunctionSymbol definition);
}
