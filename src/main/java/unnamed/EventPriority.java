package unnamed;

/**
 * How urgently an event is sent: scheduling gives each priority its own delay and backoff, and
 * HIGHEST events go out first.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
