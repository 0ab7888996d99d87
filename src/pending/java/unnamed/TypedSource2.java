/*
 * Abstract SessionCallback2 type that adds no members of its own.
 */
package unnamed;

public abstract class TypedSource2 implements SessionCallback2 {
}
