/*
 * Reports whether it is valid and gives a variant tied to a FrozenRealmReference.
 */
package unnamed;

public interface Validatable extends ClientFactory {
    boolean isValid();

    Validatable withContext(FrozenRealmReference frozenRealmReference);
}
