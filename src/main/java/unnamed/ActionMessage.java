package unnamed;

/**
 * A value of a mixed ("RealmAny") property or collection element. RealmAnyValue is its one
 * implementation, which the users cast to for the value itself.
 */
public interface ActionMessage {
}
