/*
 * Abstract subclass of CloseableKt that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase2 extends CloseableKt {
}
