package unnamed;

/**
 * The modifiers a reflected function has beyond those of every callable: property accessors and
 * functions answer them, properties do not.
 */
public interface FunctionModifiers {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();
}
