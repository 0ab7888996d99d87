package unnamed;

/**
 * Marks what holds realm state: objects, collections, queries and realms themselves.
 */
public interface ClientFactory {
}
