package unnamed;

/**
 * The type checker's type-system context; Mode asks it for the lower (defaultBehavior) or upper
 * (explicitBehavior) bound of a type that may be flexible.
 */
public interface Dispatcher {
    ScopedCallback defaultBehavior(TransportHandle type);

    ScopedCallback explicitBehavior(TransportHandle type);
}
