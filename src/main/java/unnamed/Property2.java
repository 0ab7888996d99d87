package unnamed;

/**
 * Tags a callable member (property, accessor or function reference); declares no members.
 */
public interface Property2 {
}
