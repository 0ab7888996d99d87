/*
 * A marker interface that adds nothing to ComponentBindings.
 */
package unnamed;

public interface MarkerSubtype extends ComponentBindings {
}
