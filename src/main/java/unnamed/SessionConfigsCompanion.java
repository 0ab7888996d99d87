package unnamed;

/** The companion object of SessionConfigs; its users need only the instance. */
public final class SessionConfigsCompanion {
}
