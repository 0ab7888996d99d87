package unnamed;

/**
 * The last computed twilight times for the device's location: whether it is night now, the
 * sunset and sunrise around today (epoch ms) and when the state next needs computing. Starts
 * unset, with nextUpdate 0 so the first query computes it.
 */
public final class TwilightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
