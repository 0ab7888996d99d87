package unnamed;

/**
 * A UUID value as a realm stores it.
 */
public interface RealmUuid {
}
