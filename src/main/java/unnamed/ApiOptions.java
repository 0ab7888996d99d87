package unnamed;

/**
 * The options a client API is created with (the location client takes NoOptions). Marker type: the API decides
 * which options it accepts.
 */
public interface ApiOptions {
}
