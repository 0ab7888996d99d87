package unnamed;

/**
 * Works out the civil-twilight sunrise and sunset around a given time at a place, and whether it
 * is night then (the night mode's twilight calculator). sunrise and sunset are epoch ms, or -1 when
 * the sun does not cross the twilight altitude that day (polar day or night). One shared instance
 * serves the night mode.
 */
public final class SunTimesCalculator {
    public static SunTimesCalculator instance;

    private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180.0);
    /** Days from the mean solar noon to the transit, for the J2000 epoch. */
    private static final float J0 = 0.0009F;
    /** The sun's centre 6 degrees below the horizon (civil twilight), in radians. */
    private static final float ALTITUDE_CORRECTION_CIVIL_TWILIGHT = -0.104719755F;
    /** Equation-of-centre coefficients of the earth's orbit. */
    private static final float C1 = 0.0334196F;
    private static final float C2 = 0.000349066F;
    private static final float C3 = 0.000005236F;
    /** The earth's axial tilt, in radians. */
    private static final float OBLIQUITY = 0.40927971F;
    /** 2000-01-01 12:00 UTC (J2000), in epoch ms. */
    private static final long UTC_2000 = 946728000000L;
    private static final long DAY_MS = 86400000L;

    public long sunset;
    public long sunrise;
    public boolean isNight;

    public void calculate(double latitude, double longitude, long time) {
        float daysSince2000 = (float) (time - UTC_2000) / DAY_MS;
        // The sun's mean anomaly, then its true anomaly through the equation of centre.
        float meanAnomaly = 6.240059968F + daysSince2000 * 0.01720197F;
        double trueAnomaly = meanAnomaly + C1 * Math.sin(meanAnomaly) + C2 * Math.sin(2 * meanAnomaly)
                + C3 * Math.sin(3 * meanAnomaly);
        // Ecliptic longitude of the sun (perihelion 1.796593063 rad plus half a turn).
        double solarLongitude = trueAnomaly + 1.796593063 + Math.PI;
        double arcLongitude = -longitude / 360.0;
        float n = Math.round(daysSince2000 - J0 - arcLongitude);
        double solarTransit = n + J0 + arcLongitude + 0.0053 * Math.sin(meanAnomaly) - 0.0069 * Math.sin(2 * solarLongitude);
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(OBLIQUITY));
        double latitudeRad = latitude * DEGREES_TO_RADIANS;
        double cosHourAngle = (Math.sin(ALTITUDE_CORRECTION_CIVIL_TWILIGHT) - Math.sin(latitudeRad) * Math.sin(declination))
                / (Math.cos(latitudeRad) * Math.cos(declination));
        if (cosHourAngle >= 1.0) {
            // The sun stays below the twilight altitude all day.
            this.isNight = true;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            // The sun stays above it all day.
            this.isNight = false;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        float hourAngle = (float) (Math.acos(cosHourAngle) / (2 * Math.PI));
        this.sunset = Math.round((solarTransit + hourAngle) * DAY_MS) + UTC_2000;
        this.sunrise = Math.round((solarTransit - hourAngle) * DAY_MS) + UTC_2000;
        this.isNight = !(this.sunrise < time && this.sunset > time);
    }
}
