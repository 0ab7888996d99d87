/*
 * Holds one DelegatingNameResolver, supplied at construction.
 */
package unnamed;

public final class StateHolder9 {
    public final DelegatingNameResolver source;

    public StateHolder9(DelegatingNameResolver complexAttributeNameResolver) {
        this.source = complexAttributeNameResolver;
    }
}
