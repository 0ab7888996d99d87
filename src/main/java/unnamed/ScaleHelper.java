package unnamed;

/**
 * The source of the system animator duration scale for a show/hide drawable; the drawable reads
 * the setting itself (Settings.Global "animator_duration_scale") and needs only the instance.
 */
public final class ScaleHelper {
}
