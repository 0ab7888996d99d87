package unnamed;

/** A value registry key type; ValueWrapper3 is one, equal by the key it wraps. */
public interface ValueRegistry {
}
