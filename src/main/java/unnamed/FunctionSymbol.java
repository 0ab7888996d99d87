/*
 * Declares a function symbol's modifier flags, its original symbol, a copy builder, a default copy
 * and substitution with a type substitutor.
 */
package unnamed;

public interface FunctionSymbol extends ChainableCollection {
    public abstract boolean isExternal();

    public abstract FunctionSymbol copyDefault();

    public abstract boolean isInfix();

    public abstract boolean isInline();

    public abstract boolean isOperator();

    public abstract boolean isSuspend();

    public abstract boolean isExpect2();

    public abstract boolean isActual();

    public abstract ModifierBuilder newCopyBuilder();

    public abstract FunctionSymbol getOriginal3();

    /**
     * Gives the symbol with its types replaced through the given substitutor.
     */
    public abstract FunctionSymbol substitute(TypeSubstitutorImpl typeSubstitutor);
}
