package unnamed;

/** Marks a property that can also be written (rendered as var, the others as val). */
public interface SettingsProvider {
    /** The property's setter. */
    CombinedListener2 getSettings();
}
