/*
 * Looks up the Database for a keyset name.
 */
package unnamed;

public interface NameResolver2 {

    Database resolve(String keysetName);
}
