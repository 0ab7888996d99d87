package unnamed;

/** The value ScheduledTaskSupplier kind 0 unwraps from its delegate's optional. */
public interface ResolvedValue {
}
