package unnamed;

/** A constructor declaration. */
public interface ConstructorNode extends FunctionSymbol {
}
