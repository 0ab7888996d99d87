package unnamed;

/**
 * A property accessor (getter or setter): a function that belongs to one property.
 */
public interface AccessorNode extends FunctionSymbol {
    PropertyNode correspondingProperty();
}
