/*
 * ProcessorBase subclass whose only change is its Empty TypeSubstitution name.
 */
package unnamed;

public final class EmptyTypeSubstitution extends ProcessorBase {

    @Override
    public String toString() { return "Empty TypeSubstitution"; }
}
