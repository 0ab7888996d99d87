/*
 * BaseExpressionWrapper over a NativeDictionary2 that adds nothing beyond the parent constructor.
 */
package unnamed;

public final class ExpressionWrapper extends BaseExpressionWrapper {
    public ExpressionWrapper(NativeDictionary2 nativeDictionary2) {
        super(nativeDictionary2);
    }
}
