package unnamed;

/** The time source a settings parser (ExecutorAdapter.parseSettings) dates the settings by. */
public interface SettingsContext extends TimeSource {
}
