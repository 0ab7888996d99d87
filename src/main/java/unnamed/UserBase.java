package unnamed;

/**
 * Base of the user value classes; UserId holds the identifier.
 */
public abstract class UserBase {
}
