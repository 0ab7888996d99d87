package unnamed;

/**
 * A callable member (function, accessor or constructor) with the kind it came into its class by:
 * count() 2 is a fake override standing for the members it inherits; any other value is a real
 * declaration (DeclarationKind.matches reads it the same way).
 */
public interface ErrorInfo extends ChainableCollection {
    int count();
}
