package unnamed;

/**
 * The last day/night answer of the time-based night mode: whether it is night, and until when
 * (epoch ms) that answer holds before the sun times are worked out again.
 */
public final class NightState {
    public boolean isNight;
    public long nextUpdate;
}
