package unnamed;

/**
 * The hybrid-encryption primitive of a whole keyset, made once its primary key has been checked.
 */
public final class KeysetWrapper implements PrimaryKey {
}
