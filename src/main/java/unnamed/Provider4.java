/*
 * Single-method factory interface whose build call yields a ClassifierType.
 */
package unnamed;

public interface Provider4 {
    ClassifierType build();
}
