package unnamed;

/**
 * Marks a type (or a connection transport) that the code passes around, compares and casts
 * without calling anything on it through this interface. TypeRef and SchedulerBase extend it.
 */
public interface TransportHandle {
}
