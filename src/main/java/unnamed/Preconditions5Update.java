package unnamed;

/**
 * The value MultiTypeHolder's type-13 constructor checks for null and keeps as its delegate; no
 * caller reads a member of it.
 */
public final class Preconditions5Update {
}
