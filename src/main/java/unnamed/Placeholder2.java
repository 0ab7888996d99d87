package unnamed;

/**
 * A focus gained by a component. Each instance is one focus, compared by identity; the event that
 * ends it wraps the instance.
 */
public final class Placeholder2 implements ZoomTarget {
}
