/*
 * Declares one accessor, getDelegate, which returns a TypeKey2.
 */
package unnamed;

public interface Delegating {

    TypeKey2 getDelegate();
}
